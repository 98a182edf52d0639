/*
 * Shows an available update from a PushUpdate in a full-screen, transparent bottom-sheet dialog
 * and passes the store tap to a Callback. newInstance stores the data and callback on a new
 * instance. onCreateDialog inflates the binding and builds the dialog. onStart expands the sheet
 * and sizes the window, then onViewReady fills the views. When pushUpdate.required is true the
 * sheet cannot be cancelled and its close button is hidden. The binding exists from onCreateDialog
 * until onDestroyView clears it.
 */
package com.bramerel.edit.ui.update

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bramerel.edit.data.dto.PushUpdate
import com.bramerel.edit.databinding.LayoutBottomSheetPushUpdateBinding

class PushUpdateBottomSheet : BottomSheetDialogFragment() {
    private var _binding: LayoutBottomSheetPushUpdateBinding? = null
    /**
     * Reading binding while _binding is null throws IllegalStateException, so it may only be used
     * between onCreateDialog and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private var callback: Callback? = null
    private var pushUpdate: PushUpdate = PushUpdate()

    companion object {
        fun newInstance(pushUpdate: PushUpdate, callback: Callback): PushUpdateBottomSheet {
            return PushUpdateBottomSheet().apply {
                this.callback = callback
                this.pushUpdate = pushUpdate
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = LayoutBottomSheetPushUpdateBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        (dialog?.findViewById(R.id.design_bottom_sheet) as? FrameLayout)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // Expanded opens the sheet at full height instead of its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            // The sheet container is cleared so the inflated layout's own background shows.
            sheet.setBackgroundResource(android.R.color.transparent)
        }

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Runs on every onStart, so texts, visibility and listeners are applied again each time
        // the fragment restarts.
        onViewReady()
    }

    @SuppressLint("SetTextI18n")
    private fun onViewReady() {
        // With isCancelable false, neither back press nor a touch outside the sheet dismisses it.
        isCancelable = !pushUpdate.required
        binding.apply {
            ibClose.visibility = if (pushUpdate.required) View.GONE else View.VISIBLE
            ibClose.setOnClickListener {
                dismiss()
            }

            tvVersionName.text = pushUpdate.versionName
            tvTitleUpdate.text = "\u2022 ${pushUpdate.title}"
            tvMessUpdate.text = "\u2022 ${pushUpdate.message}"

            llUpdate.setOnClickListener {
                callback?.onLinkToStore()
            }
        }
    }

    override fun onDestroyView() = super.onDestroyView().also { _binding = null }

    interface Callback {
        fun onLinkToStore()
    }
}
