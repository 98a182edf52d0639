/*
 * Feeds a two-page pager in the image picker. Page 0 shows all photos and page 1 shows albums, and
 * both fragments get the same callback, so the host handles picks from either page in one place.
 */
package com.bramerel.edit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramerel.edit.ui.picker.view.PhotoAlbumsFragment
import com.bramerel.edit.ui.picker.view.PhotoAllPhotosFragment

class PhotoImagePickerPagerAdapter(
    activity: FragmentActivity,
    private val callback: PhotoAllPhotosFragment.Callback
): FragmentStateAdapter(activity) {
    /**
     * This count must match the positions handled in createFragment, because any position past 1
     * throws.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PhotoAllPhotosFragment.newInstance(callback)
            1 -> PhotoAlbumsFragment.newInstance(callback)
            else -> throw IllegalStateException("Invalid position $position")
        }
    }
}
