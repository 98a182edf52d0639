/*
 * Inflates the templates layout and binds it to PhotoHomeViewModel, which activityViewModels()
 * takes from the host activity, so fragments of that activity share one instance.
 */
package com.bramerel.edit.ui.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bramerel.edit.databinding.LayoutFragmentTemplatesBinding
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel

/**
 * Templates page of home: the binding shows the view model's collectionAdapter.
 */
class PhotoTemplatesFragment : Fragment() {

    private val viewModel: PhotoHomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutFragmentTemplatesBinding.inflate(inflater, container, false)
        // viewLifecycleOwner ties the layout's LiveData bindings to the view rather than the
        // longer-lived fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
