package com.bramerel.edit.ui.home.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bramerel.edit.adapter.PhotoCollageGridAdapter
import com.bramerel.edit.databinding.LayoutFragmentTrendingBinding
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel
import com.bramerel.edit.utils.loadImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Trending page of home: the remove-background before/after card, the collage layout previews and
 * the trending templates.
 */
@AndroidEntryPoint
class PhotoTrendingFragment : Hilt_PhotoTrendingFragment() {

    private val viewModel: PhotoHomeViewModel by activityViewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutFragmentTrendingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each preview is (photo count, layout index); the click opens the picker for that grid.
        val grids = viewModel.collageGrids
        // Each second must be a valid index into the layouts for its first, or the mapping throws.
        binding.collageAdapter = PhotoCollageGridAdapter(
            viewModel,
            grids.map { CollageUtils.getCollageLayouts(it.first)[it.second] },
            grids
        )

        // Before on the revealed (left) side, after underneath.
        val slider = binding.imageCompareSlider.binding
        // Null emissions are ignored, so the images from the last non-null value stay shown.
        viewModel.removeBg.observe(viewLifecycleOwner) { removeBg ->
            removeBg ?: return@observe
            loadImage(slider.foregroundImage, removeBg.imgBeforeUrl)
            loadImage(slider.backgroundImage, removeBg.imgAfterUrl)
        }
        // The pager must not swipe while the slider is dragged; the touch is not consumed.
        slider.sbImageSeek.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> viewModel.swipeDisabled.value = true
                // CANCEL is included so swiping is re-enabled when the gesture is taken away from
                // the seek bar.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewModel.swipeDisabled.value = false
            }
            // Returning false lets the seek bar still receive and handle the touch.
            false
        }
        return binding.root
    }
}
