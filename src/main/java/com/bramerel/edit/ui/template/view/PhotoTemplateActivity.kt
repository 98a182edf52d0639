/*
 * Shows a screen where templates are browsed by collection tabs, then either downloaded or opened
 * for editing. onCreate calls setupRecyclerViews before observeViewModel, because the observers
 * call both adapters. The collections observer builds tab names with a leading "All", selects the
 * tab that matches the intent's collection, and asks the view model to filter. The filtered
 * templates then flow into the grid adapter. Download states update a progress map that the
 * template adapter also holds, and the matching grid item is redrawn.
 */
package com.bramerel.edit.ui.template.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.adapter.PhotoChooseTemplateAdapter
import com.bramerel.edit.adapter.PhotoCollectionTabAdapter
import com.bramerel.edit.data.TemplateIdStore
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.databinding.LayoutActivityTemplateBinding
import com.bramerel.edit.ui.template.viewmodel.DownloadState
import com.bramerel.edit.ui.template.viewmodel.TemplateViewModel
import com.bramerel.edit.utils.FileDownloader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoTemplateActivity : Hilt_PhotoTemplateActivity() {

    private lateinit var binding: LayoutActivityTemplateBinding
    private val viewModel: TemplateViewModel by viewModels()

    private lateinit var tabAdapter: PhotoCollectionTabAdapter
    private lateinit var templateAdapter: PhotoChooseTemplateAdapter
    private var selectedPositionTab = 0

    private val fileDownloader = FileDownloader()
    /**
     * Keyed by template id converted to Int; while any entry exists, the download callback ignores
     * clicks.
     */
    private val downloadProgressMap = mutableMapOf<Int, Int>()

    private lateinit var templateIdStore: TemplateIdStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        templateIdStore = TemplateIdStore(applicationContext)
        binding = LayoutActivityTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // loading
        binding.loadingOverlay.visibility = View.VISIBLE
        // Hides the overlay after a fixed 1000 ms delay, not tied to any view-model state.
        binding.loadingOverlay.postDelayed({
            binding.loadingOverlay.visibility = View.GONE
        }, 1000)

        // Falls back to "All" when the extra is absent.
        val collectionName = intent.getStringExtra("TEMPLATE_COLLECTION_NAME") ?: "All"
        setupRecyclerViews()

        observeViewModel(collectionName)
    }

    private fun setupRecyclerViews() {
        templateAdapter =
            PhotoChooseTemplateAdapter(onClickDownload = { template ->
                if (downloadProgressMap.isEmpty()) {
                    // Status "Try" starts a download; any other status opens the editor with the
                    // template id from inside the callback given to requestStoragePermissions.
                    if (template.status == "Try") {
                        handleDownload(template)
                    } else {
                        requestStoragePermissions {
                            val intent =
                                Intent(this, PhotoMakeTemplateActivity::class.java)
                            intent.putExtra("TEMPLATE_ID", template.id)
                            startActivity(intent)
                        }
                    }
                }
            }, downloadProgressMap)
        binding.templateRecyclerView.adapter = templateAdapter
        binding.templateRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)

        // A tab click filters and scrolls but does not change selectedPositionTab.
        tabAdapter = PhotoCollectionTabAdapter(onClick = { collectionName, position ->
            viewModel.filterByCollection(collectionName)
            binding.tabRecyclerView.smoothScrollToPosition(position)
        })
        binding.tabRecyclerView.adapter = tabAdapter
        binding.tabRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun handleDownload(photoTemplate: PhotoTemplate) {
        viewModel.downloadTemplate(photoTemplate, fileDownloader, filesDir)
    }

    private fun observeViewModel(collectionName: String) {
        viewModel.collections.observe(this) { collections ->
            collections ?: return@observe
            val tabNames = listOf("All") + collections.map { it.name }
            tabAdapter.submitList(tabNames)
            // indexOfFirst gives -1 on no match, so the +1 selects tab 0, "All"; a collection at
            // index 2 becomes tab 3 because "All" sits at position 0.
            selectedPositionTab =
                collections.indexOfFirst { it.name == collectionName } + 1
            tabAdapter.setSelectedPosition(selectedPositionTab)
            binding.tabRecyclerView.scrollToPosition(selectedPositionTab)
            // Runs on every collections emission, so each refresh re-applies the intent's
            // collection rather than the last clicked tab.
            viewModel.filterByCollection(collectionName)
        }

        viewModel.filteredTemplates.observe(this) { templates ->
            templateAdapter.submitList(templates.toList())
        }

        viewModel.downloadState.observe(this) {
            when (it) {
                is DownloadState.Progress -> {
                    // The map key is the Int form of the id, while the item lookup compares the id
                    // as received.
                    downloadProgressMap[it.templateId.toInt()] = it.progress
                    val index = templateAdapter.currentList.indexOfFirst { t -> t.id == it.templateId }
                    if (index != -1) templateAdapter.notifyItemChanged(index)
                }

                is DownloadState.Completed -> {
                    // Completed and Failed both drop the entry, which re-enables clicks; the item
                    // is redrawn only if it is in the current filtered list.
                    downloadProgressMap.remove(it.templateId.toInt())
                    val index = templateAdapter.currentList.indexOfFirst { t -> t.id == it.templateId }
                    if (index != -1) templateAdapter.notifyItemChanged(index)
                }

                is DownloadState.Failed -> {
                    downloadProgressMap.remove(it.templateId.toInt())
                    val index = templateAdapter.currentList.indexOfFirst { t -> t.id == it.templateId }
                    if (index != -1) templateAdapter.notifyItemChanged(index)
                }

                else -> {}
            }
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onStart() {
        super.onStart()
    }
}
