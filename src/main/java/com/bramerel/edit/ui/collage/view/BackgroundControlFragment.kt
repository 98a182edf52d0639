/*
 * Shows the background collections held by the activity-scoped PhotoCollageViewModel as a list,
 * bound through data binding. Tapping a collection opens a BackgroundDetailFragment for it on the
 * injected fragment manager and then dismisses this one.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.bramerel.edit.R
import com.bramerel.edit.adapter.BackgroundCollectionAdapter
import com.bramerel.edit.databinding.LayoutFragmentBackgroundControlBinding
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundControlFragment(private val context: Context, private val supportFragmentManager: FragmentManager):
    Hilt_BackgroundControlFragment(){
    // Binding
    private lateinit var binding: LayoutFragmentBackgroundControlBinding
    // View Model
    private val viewModel: PhotoCollageViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through DataBindingUtil so that binding has the generated setters
        // used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_background_control, container, false)
        // Tying the binding to the view lifecycle lets observable values in the layout update, and
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val adapter = BackgroundCollectionAdapter(){
            val backgroundDetailFragment = BackgroundDetailFragment(context, supportFragmentManager, it)
            backgroundDetailFragment.show(supportFragmentManager, "Background Detail")
            // Show runs before dismiss, so the detail panel is already queued when this one
            // closes.
            dismiss()
        }
        // The collection is read once at creation; later changes in the view model are not
        // observed here.
        adapter.submitList(viewModel.photoBackgroundCollection.value)
        binding.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view may already be gone, hence the safe call.
        view?.requestLayout()
    }
}
