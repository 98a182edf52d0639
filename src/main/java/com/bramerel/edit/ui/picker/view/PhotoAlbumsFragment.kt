/*
 * Shows a picker screen with two 3-column grids, albums and images, and only one visible at a
 * time. Both grids read from a view model shared with the activity. Clicking an album hands it to
 * that view model and switches to the image grid, which shows the view model's allImages. Back
 * returns from images to albums first.
 */
package com.bramerel.edit.ui.picker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bramerel.edit.adapter.PhotoAlbumAdapter
import com.bramerel.edit.adapter.PhotoImageGridAdapter
import com.bramerel.edit.databinding.LayoutFragmentAlbumsBinding
import com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoAlbumsFragment : Hilt_PhotoAlbumsFragment() {

    companion object {

        fun newInstance(callback: PhotoAllPhotosFragment.Callback): PhotoAlbumsFragment {
            return PhotoAlbumsFragment().apply {
                this.callback = callback
            }
        }
    }

    private lateinit var binding: LayoutFragmentAlbumsBinding

    /**
     * Null unless set by newInstance; the ?. call in the image click handler then skips the
     * notification.
     */
    private var callback : PhotoAllPhotosFragment.Callback? = null

    /**
     * The album goes to the view model before the grids swap. The back handler takes a GONE
     * albumView to mean the image grid is showing.
     */
    private val photoAlbumAdapter = PhotoAlbumAdapter{
        viewModel.onAlbumClicked(it)
        binding.albumView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
    }

    /**
     * On an image click, the callback is notified before the view model records the image.
     */
    private val imageAdapter = PhotoImageGridAdapter(openCamera = {
    }, onImageClick = {
        // Handle image click
        callback?.onImageSelect()
        viewModel.onImageClicked(it)
    })


    private val viewModel: PhotoImagePickerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentAlbumsBinding.inflate(inflater, container, false)

        binding.albumView.layoutManager = GridLayoutManager(binding.albumView.context,3)
        binding.albumView.adapter = photoAlbumAdapter

        // Reassigns images on each album object itself, so camera entries are removed from those
        // shared objects, not from a copy.
        viewModel.albums.observe(viewLifecycleOwner) {
            // Filter out isCamera images from each album
            it.forEach { album ->
                album.images = album.images.filterNot { image -> image.isCamera }
            }
            photoAlbumAdapter.submitList(it)
        }

        binding.photoView.adapter = imageAdapter
        binding.photoView.layoutManager = GridLayoutManager(context, 3)

        viewModel.allImages.observe(viewLifecycleOwner) {
            // Filter out images that are not shown or are camera images
            val filteredImages = it.filter { image -> image.show && !image.isCamera }
            // The scroll runs in the commit callback, after the new list is applied.
            imageAdapter.submitList(filteredImages) {
                // Scroll to the top of the list
                binding.photoView.scrollToPosition(0)


            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backPressedDispatcher = requireActivity().onBackPressedDispatcher
        backPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.albumView.visibility == View.GONE) {
                    binding.albumView.visibility = View.VISIBLE
                    binding.photoView.visibility = View.GONE
                } else{
                    // Disabling this callback first makes the re-dispatched back skip it and reach
                    // the next handler. It stays disabled for the rest of this view's lifecycle.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

}
