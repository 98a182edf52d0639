/*
 * Supplies the two home pages to a ViewPager2 through FragmentStateAdapter, which asks
 * createFragment for each page on demand and keeps page state across recreation.
 */
package com.bramerel.edit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramerel.edit.ui.home.view.PhotoTemplatesFragment
import com.bramerel.edit.ui.home.view.PhotoTrendingFragment

/**
 * Home pages in tab order: 0 is "Trending", 1 is "Templates".
 */
class PhotoFragmentPageHomeAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the templates page, so 1 and any out-of-range value
        // land there alike.
        return if (position == 0) PhotoTrendingFragment() else PhotoTemplatesFragment()
    }
}
