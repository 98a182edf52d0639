/*
 * Shows the image whose URI arrives in the intent, lets the user pick LUT filters from a category
 * strip and a filter list, and returns the filtered image as a PNG file in the cache directory.
 * onCreate decodes the original bitmap on an IO coroutine into the view model, while a collector
 * on viewModel.filters builds either placeholder rows or the real category and filter lists. A
 * tapped filter is applied to the original bitmap and recorded in the view model's history, which
 * undo and redo walk back and forth. Done writes currentState's bitmap and returns its URI and
 * filter id with RESULT_OK.
 */
package com.bramerel.edit.ui.edit.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoFilterCategoryAdapter
import com.bramerel.edit.adapter.PhotoFilterItemAdapter
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.databinding.LayoutActivityFilterBinding
import com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel
import com.bramerel.edit.utils.ImageUtils
import com.bramerel.edit.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoFilterActivity : Hilt_PhotoFilterActivity() {
    lateinit var binding: LayoutActivityFilterBinding
    internal val viewModel: PhotoFilterViewModel by viewModels()

    private var fromScreen: String = ""
    private lateinit var categoryAdapter: PhotoFilterCategoryAdapter
    private lateinit var filterAdapter: PhotoFilterItemAdapter
    /**
     * Lets setupFilterUI wait until the original bitmap is loaded before applying the preselected
     * filter.
     */
    private lateinit var getOriginJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_filter)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        fromScreen = intent?.getStringExtra("KEY_FROM_SCREEN_TO_FILTER") ?: ""
        val imageUri = Uri.parse(intent.getStringExtra("IMAGE_URI"))

        // Decoding runs on IO, and the image view is set from a nested Main launch because views
        // must be touched on the main thread. currentState starts as the decoded bitmap paired
        // with originalItem, so Done returns the unfiltered image if no filter is picked.
        getOriginJob = lifecycleScope.launch(Dispatchers.IO) {
            val tempBitmap = ImageUtils.getTrueBitmap(this@PhotoFilterActivity, imageUri!!)
            tempBitmap?.let {
                viewModel.currentState = tempBitmap to originalItem
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.imageEdit.setImageBitmap(it)
                }
                // applyFilter always filters this bitmap rather than the current one, so choosing
                // a second filter replaces the first instead of stacking on it.
                viewModel.originalBitmap = it
            }
        }

        lifecycleScope.launch {
            // An empty list shows placeholder rows; any other list rebuilds both adapters and the
            // preselection.
            viewModel.filters.collectLatest { filters ->
                if (filters.isEmpty()) {
                    setupFilterUIEmpty()
                } else {
                    setupFilterUI(filters)
                }
            }
        }

        binding.btnUndo.setOnClickListener {
            // A null result leaves the image and selection unchanged; otherwise both are reset to
            // the bitmap and filter pair from history.
            viewModel.undo()?.let {
                binding.imageEdit.setImageBitmap(it.first)
                filterAdapter.setSelectedFilter(it.second)
            }
        }

        binding.btnRedo.setOnClickListener {
            viewModel.redo()?.let {
                binding.imageEdit.setImageBitmap(it.first)
                filterAdapter.setSelectedFilter(it.second)
            }
        }

        binding.btnClose.setOnClickListener {
            postTracking("Click_Filter_Cancel")
            finish()
        }

        binding.btnDone.setOnClickListener {
            postTracking("Click_Filter_Done")
            val file = File(cacheDir, "filtered_${System.currentTimeMillis()}.png") // lưu ở cache
            val resultUri = Uri.fromFile(file)
            // The file is written before the result intent is built, since the receiver reads it
            // through the URI string. FILTERED_ID is the same key setupFilterUI reads to preselect
            // a filter when the activity is opened with it.
            saveBitmapToUri(viewModel.currentState.first, resultUri!!)

            val resultIntent = Intent().apply {
                putExtra(REQUEST_FILTER, resultUri.toString())
                putExtra(FILTERED_ID, viewModel.currentState.second.id)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

    }

    /**
     * PNG is lossless, so the quality value of 95 has no effect. Failures are only printed, and
     * the caller still returns the URI.
     */
    private fun saveBitmapToUri(bitmap: Bitmap, uri: Uri) {
        try {
            contentResolver.openOutputStream(uri)?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 95, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the list with five rows, ids -2 to -6 named "Filter 1" to "Filter 5" (i = 2 gives id
     * -2, "Filter 1"), with empty paths. Tapping one only marks it selected and applies nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setupFilterUIEmpty() {
        filterAdapter = PhotoFilterItemAdapter{ filter ->
            filterAdapter.setSelectedFilter(filter)
        }
        val noneFilterList = arrayListOf<PhotoCachedFilter>()
        for (i in 2 .. 6) {
            noneFilterList.add(PhotoCachedFilter(id = -i.toLong(), name = "Filter ${i - 1}", categoryName = "",
                thumbPath = "", sourcePath = ""))
        }
        binding.filterListRecycler.adapter = filterAdapter
        filterAdapter.submitList(noneFilterList)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setupFilterUI(allFilters: List<PhotoCachedFilter>) {

        // Keeps categories in order of first appearance, so filters in categories A, A, B give [A,
        // B].
        val categories = allFilters.map { it.categoryName }.distinct()

        // Maps each category to the index of its first filter in allFilters. The filter list shown
        // has originalItem prepended, so a tapped category scrolls to that index plus one.
        val categoryToFirstIndex = allFilters
            .mapIndexed { index, filter -> filter.categoryName to index }
            .distinctBy { it.first }
            .toMap()

        categoryAdapter = PhotoFilterCategoryAdapter { selectedCategory ->
            categoryToFirstIndex[selectedCategory]?.let { index ->
                val layoutManager = binding.filterListRecycler.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index + 1, 0)
                // The strip highlight changes only when the tapped category is found in the map.
                categoryAdapter.selectedCategory = selectedCategory
            }
        }

        binding.filterCategoryRecycler.adapter = categoryAdapter
        categoryAdapter.submitList(categories)

        // The filter is applied only when setSelectedFilter returns true.
        filterAdapter = PhotoFilterItemAdapter { filter ->
            if (filterAdapter.setSelectedFilter(filter)) {
                applyFilter(filter, viewModel.originalBitmap)
            }
        }
        binding.filterListRecycler.adapter = filterAdapter
        // Putting originalItem at position 0 shifts every filter one row past its index in
        // allFilters.
        filterAdapter.submitList(listOf(originalItem) + allFilters)

        binding.filterListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The category of the last visible row drives the strip highlight; a null
                // categoryName leaves the strip as it is.
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val categoryName =
                    filterAdapter.currentList[lastVisibleItemPosition].categoryName ?: return

                if (categoryAdapter.selectedCategory != categoryName) {
                    categoryAdapter.selectedCategory = categoryName
                    val index = categories.indexOf(categoryName)
                    // A name not in categories, such as originalItem's empty one, changes the
                    // highlight without scrolling the strip.
                    if (index != -1)
                        binding.filterCategoryRecycler.smoothScrollToPosition(index)
                }
            }
        })

        if (categories.isNotEmpty()) {
            // 0 is the default when no id was passed, which falls into the non-positive branch
            // below.
            val filterId = intent.getLongExtra(FILTERED_ID, 0)
            // A missing or non-positive id, or one no filter has any more, selects originalItem.
            val selectedFilter = if (filterId <= 0) {
                (listOf(originalItem) + allFilters).first()
            } else {
                (listOf(originalItem) + allFilters).firstOrNull { it.id == filterId } ?: originalItem
            }

            if (filterAdapter.setSelectedFilter(selectedFilter)) {
                // applyFilter reads viewModel.originalBitmap, so if decoding is still running the
                // call is deferred until the load job completes. It passes false for
                // isSaveCurrentState, unlike the tap handler.
                if (getOriginJob.isCompleted) {
                    applyFilter(selectedFilter, viewModel.originalBitmap,false)
                } else {
                    getOriginJob.invokeOnCompletion {
                        applyFilter(selectedFilter, viewModel.originalBitmap,false)
                    }
                }
            }

            // With no id passed the first category is used; otherwise it is the selected filter's
            // category, falling back to the first when that filter is originalItem or its category
            // is missing.
            val selectedCategory = if (filterId <= 0) {
                categories.first()
            } else {
                categories.firstOrNull { it == selectedFilter.categoryName } ?: categories.first()
            }

            categoryAdapter.selectedCategory = selectedCategory

            val firstIndex = categoryToFirstIndex[selectedCategory] ?: 0
            val layoutManager = binding.filterListRecycler.layoutManager as LinearLayoutManager
            // Scrolls to the map's index as is, not the index + 1 used by the tap handler, with a
            // 16-pixel offset from the start.
            layoutManager.scrollToPositionWithOffset(firstIndex, 16)
        }
    }

    /**
     * Runs on lifecycleScope's main dispatcher. Id -1 (originalItem) shows the original bitmap and
     * records it; any other id uses sourcePath as the LUT file. A null result leaves the view and
     * history unchanged, and exceptions are dropped.
     */
    private fun applyFilter(photoCachedFilter: PhotoCachedFilter, bitmap: Bitmap, isSaveCurrentState: Boolean = true) {
        lifecycleScope.launch {
            try {
                if (photoCachedFilter.id == -1L) {
                    val originBitmap = viewModel.originalBitmap
                    binding.imageEdit.setImageBitmap(originBitmap)
                    viewModel.updateStackWhenFilter(originBitmap, photoCachedFilter, isSaveCurrentState)
                    return@launch
                }
                val lutMappingFile = File(photoCachedFilter.sourcePath)
                val filterApplied =
                    Utils.applyFilter(photoCachedFilter, bitmap, lutMappingFile)
                filterApplied?.let {
                    binding.imageEdit.setImageBitmap(it)
                    viewModel.updateStackWhenFilter(it, photoCachedFilter, isSaveCurrentState)
                }
            } catch (e: Exception) { }
        }
    }

    private fun postTracking(eventName: String) {
        if (fromScreen == "FROM_PHOTO_EDIT") {
        }
    }

    companion object {
        const val REQUEST_FILTER = "REQUEST_FILTER"
        const val FILTERED_ID = "FILTERED_ID"
        const val PHOTO_EDIT_TRACKING = "Photo_Edit_"
        /**
         * Id -1 is the value applyFilter checks for the unfiltered image; placeholder rows use -2
         * to -6 so they do not match it.
         */
        val originalItem = PhotoCachedFilter(-1, "Original", "", "","", "", "",0,"")

    }
}
