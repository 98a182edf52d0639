/*
 * Shows a bottom sheet asking whether to leave the collage screen. Leave runs the supplied action
 * or, without one, finishes the activity, and Cancel only dismisses the sheet.
 */
package com.bramerel.edit.ui.collage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bramerel.edit.databinding.LayoutFragmentDiscardCollageGridBinding

/**
 * The fragment manager recreates the sheet (on rotation) without onConfirm; Leave then closes the
 * host screen, as its caller's action does.
 */
class DiscardBottomSheetDialog(
    private val onConfirm: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    private var _binding: LayoutFragmentDiscardCollageGridBinding? = null;
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: LayoutFragmentDiscardCollageGridBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutFragmentDiscardCollageGridBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The finish fallback runs only when onConfirm is null, because invoking a present action
        // yields Unit. This handler does not dismiss the sheet itself.
        binding.btnLeave.setOnClickListener { onConfirm?.invoke() ?: requireActivity().finish() }
        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
