/*
 * Shows the ratio choices as a horizontal list bound to the collage view model. Because the view
 * model comes from activityViewModels, this fragment shares one instance with its host activity
 * and any sibling fragment that asks for it the same way. The adapter gets that view model plus
 * the activity as a selection listener, or null if the activity does not implement it.
 */
package com.bramerel.edit.ui.collage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.adapter.RatioControlAdapter
import com.bramerel.edit.databinding.LayoutFragmentRatioControlBinding
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the Hilt_RatioControlFragment base it extends.
 */
@AndroidEntryPoint
class RatioControlFragment : Hilt_RatioControlFragment() {

    private val viewModel: PhotoCollageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = LayoutFragmentRatioControlBinding.inflate(inflater, container, false)
        // Ties the binding's observation to the view's lifecycle, so updates stop when the view is
        // destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // context here is the component context returned by the base class's getContext override.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The host activity resizes the grid when a ratio is picked.
        binding.recyclerView.adapter =
            RatioControlAdapter(viewModel, activity as? RatioControlAdapter.OnNewSelectedListener)
        // A fresh binding is made on every call; none is kept in a field.
        return binding.root
    }
}
