/*
 * Shows one background collection in a bottom sheet, listing its items and letting the user either
 * download it or, once it is downloaded, open the picker grid for it. Download state lives in the
 * activity-scoped PhotoCollageViewModel as a progress map keyed by collection id plus a shared
 * isDownloading flag. The download button starts a download only when that flag is clear, and the
 * progress observer writes percentages into the binding and clears the flag when this collection
 * reaches 100.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bramerel.edit.R
import com.bramerel.edit.adapter.BackgroundDetailAdapter
import com.bramerel.edit.databinding.LayoutFragmentBackgroundDetailBinding
import com.bramerel.edit.model.PhotoBackgroundCollection
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundDetailFragment(
    private val context: Context,
    private val supportFragmentManager: FragmentManager,
    private val item: PhotoBackgroundCollection)
    : Hilt_BackgroundDetailFragment() {

    /**
     * Scoped to the activity, so every sheet that shares it sees the same progress map and flag,
     * and a download running from one sheet blocks starts from the others.
     */
    private val viewModel by activityViewModels<PhotoCollageViewModel>()
    private lateinit var binding : LayoutFragmentBackgroundDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_background_detail,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.backgroundCollection = item
        binding.buttonBack.setOnClickListener {
            val dialog = BackgroundControlFragment(context, supportFragmentManager)
            dialog.show(supportFragmentManager, "Background Control")
            dismiss()
        }
        val adapter = BackgroundDetailAdapter()
        adapter.submitList(item.items)
        binding.adapter = adapter
        // Each new view starts idle at 0%, and the observer below replaces the percent when the
        // progress map emits.
        binding.isDownloading = false
        binding.percent = 0
        binding.btnDownload.setOnClickListener {
            if(item.isDownload) {
                dismiss()
                val dialog = BackgroundPickerFragment(context, supportFragmentManager, item)
                dialog.show(supportFragmentManager, "Background Picker Grid")
            }
            else {
                // Only start when no other download is running and this collection is still at 0%
                if(viewModel.progressDownload.value!=null &&
                    !viewModel.isDownloading &&
                    viewModel.progressDownload.value!![item.id]==0
                ){
                    // The binding and the view model flag are both set together, so a second tap,
                    // here or in another sheet, goes to the toast branch until the observer sees
                    // 100.
                    viewModel.downloadBackgroundCollection(item)
                    binding.isDownloading = true
                    binding.percent = 0
                    viewModel.isDownloading = true
                } else {
                    Toast.makeText(
                        context,
                        "Please wait until the previous background download is complete",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        viewModel.progressDownload.observe(viewLifecycleOwner) {
            if(it!=null && !item.isDownload) {
                if(it[item.id]==100) {
                    // Marking the collection downloaded switches the download button to opening
                    // the picker and stops further observer updates for it, and rebinding the
                    // collection refreshes the layout.
                    item.isDownload = true
                    binding.backgroundCollection = item
                    binding.percent = 100
                    binding.isDownloading = false
                    viewModel.isDownloading = false
                } else {
                    binding.percent = it[item.id]
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh measure and layout each time the sheet resumes.
        view?.requestLayout()
    }
}
