package com.bramerel.edit.ui.home.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutImageCompareSliderBinding

/**
 * Before/after slider: the foreground image is shown from the left edge up to the seek bar's
 * position, over the background image; the guideline (which the slider bar and icon follow) moves
 * with it. Images come from the background_image / foreground_image attributes, or are loaded into
 * binding.backgroundImage / binding.foregroundImage.
 */
class LayoutImageCompareSlider(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    val binding: LayoutImageCompareSliderBinding =
        LayoutImageCompareSliderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ImageCompareSlider).apply {
            getDrawable(R.styleable.ImageCompareSlider_background_image)?.let { binding.backgroundImage.setImageDrawable(it) }
            getDrawable(R.styleable.ImageCompareSlider_foreground_image)?.let { binding.foregroundImage.setImageDrawable(it) }
            getDrawable(R.styleable.ImageCompareSlider_slider_icon)?.let { binding.sliderImage.setImageDrawable(it) }
            // The typed array is recycled after the three reads and must not be used afterwards.
            recycle()
        }
        binding.sbImageSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = reveal()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Applies the initial progress, because the listener fires only on later changes.
        reveal()
    }

    /**
     * For example, progress 30 with max 100 gives 0.3. A max of zero would not give a usable
     * fraction.
     */
    private fun fraction() = binding.sbImageSeek.progress.toFloat() / binding.sbImageSeek.max

    private fun reveal() {
        binding.guideline.setGuidelinePercent(fraction())
        clipForeground()
    }

    /** The clip is in the foreground frame's own pixels, so it is set again whenever the size changes. */
    private fun clipForeground() {
        // For example, width 400 at fraction 0.3 gives a clip right edge of 120. Before the first
        // layout the width is 0, so onLayout sets the clip again.
        binding.target.clipBounds = Rect(0, 0, (binding.target.width * fraction()).toInt(), binding.target.height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reclipping is needed only when the bounds changed; progress changes are handled by
        // reveal().
        if (changed) clipForeground()
    }
}
