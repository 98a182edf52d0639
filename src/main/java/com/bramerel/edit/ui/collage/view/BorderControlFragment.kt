/*
 * Shows three seek bars for a collage's border width, stroke width and corner radius. Each change
 * is written into a PhotoCollageViewModel shared with the host activity, and the model's values
 * are mirrored back into the layout's data-binding variables. While a bar is dragged, the model is
 * updated on every step. saveToStack is called once, when the touch ends. The host activity must
 * implement OnSeekBarChangedCallback.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutFragmentBorderControlBinding
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BorderControlFragment : Hilt_BorderControlFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     * It is not cleared when the view is destroyed.
     */
    private lateinit var binding: LayoutFragmentBorderControlBinding

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance, and it
     * outlives this fragment's view.
     */
    private val viewModel: PhotoCollageViewModel by activityViewModels()

    private var callback: OnSeekBarChangedCallback? = null

    interface OnSeekBarChangedCallback {
        fun onSeekBarCornerChanged(progress: Int)
        fun onSeekBarBorderChanged(progress: Int)
        fun onSeekBarStrokeChanged(progress: Int)
    }

     // Store the activity to call the callback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails with a RuntimeException unless the host context implements the
        // interface. The reference is cleared again in onDetach.
        if (context is OnSeekBarChangedCallback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement MyFragment.Callback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_border_control,
            container,
            false
        )

// Set lifecycle owner
        binding.lifecycleOwner = viewLifecycleOwner

// Observe borderWidth
        viewModel.borderWidth.observe(viewLifecycleOwner) {
            // The observer ignores its argument and re-reads value instead. toInt truncates, so
            // 12.9f shows as 12, and an unset value passes null to the binding.
            binding.borderValue = viewModel.borderWidth.value?.toInt()
        }

// Observe strokeWidth
        viewModel.strokeWidth.observe(viewLifecycleOwner) {
            binding.strokeValue = viewModel.strokeWidth.value?.toInt()
        }

// Observe cornerRadius
        viewModel.cornerRadius.observe(viewLifecycleOwner) {
            binding.cornerValue = viewModel.cornerRadius.value?.toInt()
        }


        // fromUser is not checked, so every progress change, whether from touch or from code,
        // reaches the model as a Float. For example, progress 30 becomes 30.0f.
        binding.seekBarBorder.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    viewModel.updateBorderWidth(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Runs once per finished drag rather than per step, so sliding from 0 to 40
                    // makes many update calls but only one saveToStack.
                    viewModel.saveToStack()
                }
            }
        )

        // SeekBar Stroke
        binding.seekBarStroke.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    viewModel.updateStrokeWidth(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    viewModel.saveToStack()
                }
            }
        )

        // SeekBar Corner
        binding.seekBarCorner.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    viewModel.updateCornerRadius(progress.toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    viewModel.saveToStack()
                }
            }
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests a new measure and layout pass each time the fragment resumes. The safe call
        // skips this when there is no view.
        view?.requestLayout()
    }

}
