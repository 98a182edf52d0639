/*
 * Runs the collage editor: it reads image URI strings and an optional grid index from the
 * launching intent, seeds PhotoCollageViewModel with them and records the first undo state, then
 * lays the pictures out in queShotGridView using a layout from CollageUtils. Panels and dialogs
 * report layout, border, ratio and background choices through the listener overrides, and the
 * LiveData observers set up in observeDataCollage write the ViewModel's published values into the
 * grid view. Selecting a cell swaps the tab bar for a replace and filter bar. Filter and picture
 * jobs run as coroutines kept per cell in cellJobs, so only the newest job for a cell stays alive.
 * Saving renders the view to a PNG in the cache directory and hands its path to the save screen.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bramerel.edit.R
import com.bramerel.edit.adapter.LayoutControlAdapter
import com.bramerel.edit.adapter.PhotoFilterCategoryAdapter
import com.bramerel.edit.adapter.PhotoFilterItemAdapter
import com.bramerel.edit.adapter.RatioControlAdapter
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.databinding.LayoutActivityCollageBinding
import com.bramerel.edit.ui.collage.assets.BrushColorAsset
import com.bramerel.edit.ui.collage.assets.GradientColorAsset
import com.bramerel.edit.ui.collage.listener.BackgroundImageListener
import com.bramerel.edit.ui.collage.listener.BrushColorListener
import com.bramerel.edit.ui.collage.listener.GradientColorListener
import com.bramerel.edit.ui.collage.listener.ImageBlurListener
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayoutParser
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bramerel.edit.ui.template.view.PhotoMakeTemplateActivity
import com.bramerel.edit.utils.Utils
import com.bramerel.edit.utils.ext.setTopMargin
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Each listener override writes straight into queShotGridView, covering layout clicks, the three
 * seek bars, aspect ratios, brush colors, gradients, background images and blurred backgrounds.
 */
@AndroidEntryPoint
class CollageActivity : Hilt_CollageActivity(),
    LayoutControlAdapter.OnItemClickCallback,
    BorderControlFragment.OnSeekBarChangedCallback,
    RatioControlAdapter.OnNewSelectedListener,
    BrushColorListener,
    GradientColorListener,
    BackgroundImageListener, ImageBlurListener {


    /**
     * Inflated only when at least two images arrive; with fewer, onCreate finishes before
     * setContentView, so any later access would throw.
     */
    internal lateinit var binding: LayoutActivityCollageBinding
    internal val viewModel: PhotoCollageViewModel by viewModels()
    /**
     * Grid index asked for by the caller; -1 means none, and layout 0 for the image count is used
     * instead.
     */
    private var layoutSelected = -1
    /**
     * Index of the focused cell, or -1 when none is focused. The filter code indexes
     * viewModel.imageUris and viewModel.imageFilter with it, so those paths must only run while a
     * cell is selected.
     */
    internal var idImageSelected = -1
    /**
     * Registered in onCreate because the activity result API requires registration before the
     * activity reaches STARTED.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Built in setupFilterUI or setupFilterUIEmpty. The cell selection, undo and redo handlers
     * read it, so it has to exist before any of them runs.
     */
    private lateinit var filterAdapter: PhotoFilterItemAdapter
    private lateinit var categoryAdapter: PhotoFilterCategoryAdapter
    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, which then fails the two-image check below and
        // closes the screen.
        val listImages =
            intent.getStringArrayExtra("IMAGE_URIS")
        val imageUris = listImages?.toMutableList() ?: mutableListOf()
        // The picker returns one URI under "IMAGE_URI_1". It goes to loadPickedImage in a
        // coroutine, while a canceled result or an empty string changes nothing.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val returnedUriString = result.data?.getStringExtra("IMAGE_URI_1")
                if (!returnedUriString.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        loadPickedImage(this@CollageActivity, returnedUriString)
                    }
                }
            }
        }
        layoutSelected = intent.getIntExtra("COLLAGE_GRID_INDEX", -1)
        viewModel.initTypeShape(imageUris.size)
        // The blur sources are a copy, so adding one never shifts the collage's images.
        viewModel.imageUrisBlur = imageUris.toMutableList()
        viewModel.imageUris = imageUris
        // One filter id per image, where -1L means the unfiltered original, the same convention
        // applyFilter uses. For example, three images give [-1, -1, -1].
        viewModel.imageFilter = MutableList(imageUris.size) { -1L }
        // -1L here means there is no earlier filter to fall back to yet.
        viewModel.idOldFilter = -1L

        if (layoutSelected != -1) viewModel.updateLayoutSelected(
            layoutSelected
        )
        // Records the starting state, with the requested layout, so the first undo has something
        // to return to.
        viewModel.saveToStack()
        // Toasts and closes with fewer than two photos, and binding is never inflated on this
        // path.
        if (imageUris.size < 2) {
            Toast.makeText(this, getString(R.string.notify_at_least_2_photos), Toast.LENGTH_SHORT)
                .show()
            finish()
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_collage)
            binding.lifecycleOwner = this

            ViewCompat.setOnApplyWindowInsetsListener(binding.flAppBar) { view, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                view.setTopMargin(top)
                insets
            }
            // The layout list depends on the image count. For example, four images with grid index
            // 2 take the third layout offered for four images.
            queShotLayout =
                if (layoutSelected != -1) CollageUtils.getCollageLayouts(
                    imageUris.size
                )[layoutSelected]
                else CollageUtils.getCollageLayouts(
                    imageUris.size
                )[0]
            // Starting look: no inner or outer lines, 10 inner and outer padding, square corners,
            // white lines of size 4 and 300 ms animations. The border, stroke and corner observers
            // overwrite these values later.
            with(binding.queShotGridView) {
                this.setQueShotLayout(queShotLayout)
                this.setTouchEnable(true)
                this.setNeedDrawLine(false)
                this.setNeedDrawOuterLine(false)
                this.setLineSize(4)
                this.setCollagePaddingInner(10f)
                this.setCollageRadian(0f)
                this.setCollagePaddingOuter(10f)
                this.setLineColor(ContextCompat.getColor(this@CollageActivity, R.color.white))
                this.setAnimateDuration(300)
                // post puts loadPhoto on the view's message queue, so it runs after onCreate
                // returns rather than during it.
                post { loadPhoto(imageUris) }
                // On selection, the tabs are hidden and the replace and filter bar is shown. The
                // adapter highlight is synced to the cell's stored filter, and that id is kept as
                // idOldFilter so closing the filter bar can restore it.
                setOnQueShotSelectedListener { queShotView, position ->
                    binding.cardViewControl.visibility = View.INVISIBLE
                    binding.layout.visibility = View.INVISIBLE
                    binding.filterReplaceBar.visibility = View.VISIBLE
                    filterAdapter.selectedFilterId =
                        viewModel.imageFilter[position]
                    filterAdapter.notifyDataSetChanged()
                    viewModel.idOldFilter =
                        viewModel.imageFilter[position]
                    idImageSelected = position
                }
                // Undoes everything the selection listener did, hides the filter list as well, and
                // marks no cell as selected.
                setOnQueShotUnSelectedListener {
                    binding.cardViewControl.visibility = View.VISIBLE
                    binding.layout.visibility = View.VISIBLE
                    binding.filterReplaceBar.visibility = View.INVISIBLE
                    binding.filterBar.visibility = View.INVISIBLE
                    idImageSelected = -1
                }
            }
            setUpFilterReplaceBar()

            // Makes the grid a square as wide as the screen, for example 1080 by 1080 on a
            // 1080-wide display. onNewAspectRatioSelected replaces these params later.
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val params = binding.queShotGridView.layoutParams
            params.height = size.x
            params.width = size.x
            binding.queShotGridView.layoutParams = params
            binding.btnBack.setOnClickListener { onBackPress() }
            // The system back gesture and the toolbar button both lead to the same discard dialog.
            this.onBackPressedDispatcher.addCallback {
                onBackPress()
            }

            binding.btnSave.setOnClickListener {
                // Hide the selection grid while the collage is rendered to a bitmap
                val tempQueShot = binding.queShotGridView.queShotGrid
                binding.queShotGridView.queShotGrid = null
                binding.queShotGridView.invalidate()

                // Drawn while queShotGrid is null, so the bitmap shows only the photos and
                // background.
                val bitmap = binding.queShotGridView.toBitmap()

                val intent = Intent(this, PhotoSaveImageActivity::class.java)
                val timestamp = System.currentTimeMillis()
                // The timestamp makes each save a new file name. PNG is lossless, so the quality
                // value of 100 has no effect.
                val imageFile = File(cacheDir, "photo_editor_${timestamp}.png")
                val outputStream = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
                // Only the file path goes into the intent, so the bitmap's size never reaches the
                // extras.
                intent.putExtra("BITMAP_PATH", imageFile.absolutePath)
                startActivity(intent)
                // startActivity returns at once, so the selection grid is put back straight after
                // the hand-off.
                binding.queShotGridView.queShotGrid = tempQueShot
                binding.queShotGridView.invalidate()
            }

            // While a filter preview is open (isSelectingFilter), undo first drops that preview
            // with backFilterCurrent and closes the list, leaving the stack alone. Otherwise it
            // steps the stack back.
            binding.btnUndo.setOnClickListener {
                if (viewModel.enableUndo.value == true) {
                    if (viewModel.isSelectingFilter) {
                        viewModel.backFilterCurrent()
                        viewModel.isSelectingFilter = false
                        binding.filterBar.visibility = View.INVISIBLE
                    } else {
                        viewModel.undo()
                    }
                }
                // Runs only with a focused cell, because imageFilter is indexed by
                // idImageSelected. This keeps the highlight in step with the restored filter id.
                if (idImageSelected != -1) {
                filterAdapter.selectedFilterId =
                    viewModel.imageFilter[idImageSelected]}

                filterAdapter.notifyDataSetChanged()
            }
            // Redo has no preview case and always goes through the stack when redo is enabled.
            binding.btnRedo.setOnClickListener {
                if (viewModel.enableRedo.value == true) {
                    viewModel.redo()
                }
                if (idImageSelected != -1) {
                filterAdapter.selectedFilterId =
                    viewModel.imageFilter[idImageSelected]}

                filterAdapter.notifyDataSetChanged()
            }
            setUpTabLayout()
            // Registered after the grid view is configured. LiveData hands each observer its
            // latest value once the activity starts, so the stored layout, ratio and borders are
            // applied on first show.
            observeDataCollage(imageUris)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun setUpFilterReplaceBar() {
        // The picker is asked for a single image. Its answer arrives in the resultLauncher
        // callback set up in onCreate.
        binding.btnReplace.setOnClickListener {
            val intent = Intent(
                binding.root.context,
                PhotoImagePickerActivity::class.java
            )
            intent.putExtra("PICKER_TARGETS", "ADD_1_IMAGE_COLLAGE")
            resultLauncher.launch(intent)
        }

        // Records the cell's current filter before browsing, so that closing without Done can
        // return to it.
        binding.btnFilter.setOnClickListener {
            binding.filterBar.visibility = View.VISIBLE
            viewModel.idOldFilter = viewModel.imageFilter[idImageSelected]
        }

        // Commits the highlighted filter and pushes an undo entry for this cell with
        // saveToStack(-1, idImageSelected). Clearing the flag makes the next undo pop the stack
        // instead of dropping a preview.
        binding.btnDoneFilter.setOnClickListener {
            binding.filterBar.visibility = View.INVISIBLE
            viewModel.imageFilter[idImageSelected] = filterAdapter.selectedFilterId
            viewModel.saveToStack(-1, idImageSelected)
            viewModel.isSelectingFilter = false
        }

        binding.btnCloseFilter.setOnClickListener {
            backToOldFilter()
            viewModel.isSelectingFilter = false
        }
        setUpFilter()
    }

    /**
     * Re-applies the filter saved in idOldFilter to the selected cell. -1L re-applies the
     * original, while an id with no match in the current filter list applies nothing but still
     * resets the stored id and the highlight.
     */
    private fun backToOldFilter() {
        if (idImageSelected != -1) {
            if (viewModel.idOldFilter != -1L) {
                viewModel.filters.value.forEach { item ->
                    if (item.id == viewModel.idOldFilter)
                        applyFilter(item)
                }
            } else {
                val originItem = PhotoCachedFilter(-1)
                applyFilter(originItem)
            }
            viewModel.imageFilter[idImageSelected] = viewModel.idOldFilter
            binding.filterBar.visibility = View.INVISIBLE
            filterAdapter.selectedFilterId = viewModel.imageFilter[idImageSelected]
            filterAdapter.notifyDataSetChanged()
        }

    }

    /**
     * collectLatest cancels an unfinished refresh when a newer filter list is emitted. The
     * collection lives as long as lifecycleScope.
     */
    private fun setUpFilter() {
        lifecycleScope.launch {
            viewModel.filters.collectLatest { allFilters ->
                refreshFilterList(this@CollageActivity, allFilters)
            }
        }
    }

    /**
     * Placeholder list of five entries with ids -2 to -6, named "Filter 1" to "Filter 5" (for
     * example, i = 2 gives id -2 and "Filter 1"). None of them uses id -1, and tapping one only
     * moves the highlight without filtering any image.
     */
    internal fun setupFilterUIEmpty() {
        filterAdapter = PhotoFilterItemAdapter(
            onClick = { filterAdapter.setSelectedFilter(filter = it) }
        )
        val filters = mutableListOf<PhotoCachedFilter>()
        for (i in 2..6) {
            filters.add(
                PhotoCachedFilter(
                    -i.toLong(),
                    "Filter " + (i - 1),
                    "",
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                )
            )
        }
        binding.filterListRecycler.adapter = filterAdapter
        filterAdapter.submitList(filters)
    }

    internal fun setupFilterUI(allFilters: List<PhotoCachedFilter>) {
        val categories =
            allFilters.map { it.categoryName }.distinct()

        // distinctBy keeps the first pair per category, giving each category's first index in
        // allFilters. For example, categories [A, A, B] map A to 0 and B to 2.
        val categoryFirstIndexMap =
            allFilters.mapIndexed { i, filter -> filter.categoryName to i }
                .distinctBy { it.first }
                .toMap()

        categoryAdapter = PhotoFilterCategoryAdapter(
            onClick = { category ->
                val index = categoryFirstIndexMap[category] ?: return@PhotoFilterCategoryAdapter
                val layoutManager =
                    binding.filterListRecycler.layoutManager as LinearLayoutManager
                // The list shown has the original entry first, one place before allFilters.
                layoutManager.scrollToPositionWithOffset(index + 1, 0)
                categoryAdapter.selectedCategory = category

            })
        binding.filterCategoryRecycler.adapter = categoryAdapter
        categoryAdapter.submitList(categories)

        // A tap previews the filter on the focused cell and writes its id into imageFilter at
        // once. Setting isSelectingFilter lets undo drop the preview before Done pushes it to the
        // stack.
        filterAdapter = PhotoFilterItemAdapter(
            onClick = { selectedFilter ->
                filterAdapter.setSelectedFilter(selectedFilter)
                applyFilter(selectedFilter)
                viewModel.imageFilter[idImageSelected] = filterAdapter.selectedFilterId
                viewModel.isSelectingFilter = true
            }
        )

        binding.filterListRecycler.adapter = filterAdapter
        // The original entry is placed at position 0, which moves every entry of allFilters one
        // position later in this adapter.
        val updatedList = listOf(PhotoMakeTemplateActivity.originalItem) + allFilters

        filterAdapter.submitList(updatedList)
        // Keeps the category strip in step with the category of the last visible filter while the
        // list scrolls.
        binding.filterListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val currentCategory = filterAdapter.currentList[lastVisible].categoryName

                if (categoryAdapter.selectedCategory != currentCategory) {
                    categoryAdapter.selectedCategory = currentCategory
                    // indexOf gives -1 when the category is missing from the strip, and then the
                    // strip stays where it is.
                    val newPos = categories.indexOf(currentCategory)
                    if (newPos != -1) {
                        binding.filterCategoryRecycler.smoothScrollToPosition(newPos)
                    }
                }
            }
        })

        // Highlights the first category and scrolls the list to its first index in allFilters, 16
        // pixels from the top edge.
        if (categories.isNotEmpty()) {
            val firstCategory = categories.first()
            categoryAdapter.selectedCategory = firstCategory
            val firstIndex = categoryFirstIndexMap[firstCategory] ?: 0
            val offset = 16
            val layoutManager =
                binding.filterListRecycler.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(firstIndex, offset)
        }
    }

    internal lateinit var queShotLayout: PhotoLayout
    // The newest picture job of each cell; a newer one cancels it, so an older job that ends later
    // (after quick undo/redo taps) can't put back a picture the state no longer holds.
    private val cellJobs = mutableMapOf<Int, Job>()
    /**
     * Decoding runs on the IO dispatcher, and a null result means the URI could not be turned into
     * a bitmap.
     */
    internal suspend fun loadBitmapFromUriString(context: Context, uri: String): Bitmap? =
        withContext(Dispatchers.IO) {
            context.decodeUriBitmap(uri)
        }

    /**
     * Always starts from the cell's source URI, so choosing a second filter replaces the first one
     * rather than stacking on top of it. put returns the job it replaced for this cell, and
     * cancelling that job stops an older filter from landing after a newer one. A null decode or
     * filter result leaves the cell untouched, and any exception is swallowed.
     */
    internal fun applyFilter(photoCachedFilter: PhotoCachedFilter) {
        cellJobs.put(idImageSelected, lifecycleScope.launch {
            try {
                val originBitmap = loadBitmapFromUriString(
                    applicationContext,
                    viewModel.imageUris[idImageSelected]
                )

                // Id -1 stands for the unfiltered original image
                if (photoCachedFilter.id == -1L) {
                    binding.queShotGridView.replaceFiltered(
                        originBitmap, ""
                    )
                    return@launch
                }
                // The filter's data comes from the file at sourcePath, which Utils.applyFilter
                // receives next to the bitmap.
                val file = File(photoCachedFilter.sourcePath)
                val targetBitmap = originBitmap?.let {
                    Utils.applyFilter(
                        filter = photoCachedFilter,
                        bitmap = it,
                        filterFile = file,
                    )
                }
                if (targetBitmap != null) {
                    binding.queShotGridView.replaceFiltered(
                        targetBitmap, ""
                    )
                }
            } catch (_: Exception) {
            }
        })?.cancel()
    }

    /**
     * Same steps for cell idImage, but the result goes in through replaceByIndexNoFocus, so
     * idImageSelected and the grid's focus stay as they are.
     */
    internal fun applyFilter(photoCachedFilter: PhotoCachedFilter, idImage: Int) {
        cellJobs.put(idImage, lifecycleScope.launch {
            try {
                val originBitmap = loadBitmapFromUriString(
                    applicationContext,
                    viewModel.imageUris[idImage]
                )
                // Id -1 stands for the unfiltered original image
                if (photoCachedFilter.id == -1L) {
                    binding.queShotGridView.replaceByIndexNoFocus(
                        originBitmap, "",
                        idImage
                    )
                    return@launch
                }
                val file = File(photoCachedFilter.sourcePath)
                val targetBitmap = originBitmap?.let {
                    Utils.applyFilter(
                        filter = photoCachedFilter,
                        bitmap = it,
                        filterFile = file,
                    )
                }
                if (targetBitmap != null) {
                    binding.queShotGridView.replaceByIndexNoFocus(
                        targetBitmap, "",
                        idImage
                    )
                }
            } catch (_: Exception) {
            }
        })?.cancel()
    }

    /**
     * Nothing is saved here, and the screen finishes only if the dialog is confirmed.
     */
    private fun onBackPress() {
        val discardBottomSheetDialog =
            DiscardBottomSheetDialog(onConfirm = {
                finish()
            })
        discardBottomSheetDialog.show(
            supportFragmentManager, "Discard Bottom Sheet Dialog"
        )
    }

    /**
     * Loads at most as many images as the layout has areas. For example, five URIs in a four-area
     * layout start four loads. loadedBitmaps keeps one slot per URI, and one loadedCount is shared
     * by every target together with photoCount.
     */
    private fun loadPhoto(imageUris: List<String>) {
        val loadedBitmaps =
            MutableList<Bitmap?>(imageUris.size) { null }
        val photoCount = min(imageUris.size, queShotLayout.areaCount)
        val loadedCount = Ref.IntRef()

        for (i in 0 until photoCount) {
            Glide.with(this).asBitmap().load(imageUris[i]).into(
                loadPhotoTarget(
                    loadedBitmaps,
                    i,
                    loadedCount,
                    photoCount,
                    imageUris,
                    this
                )
            )
        }
    }

    /**
     * Scales the longer side down to 1280 while keeping the aspect ratio. For example, 4000x3000
     * gives scale 3.125 and becomes 1280x960, while 800x600 gives scale 0.625 and is returned as
     * it is. Null input, or any exception, yields null.
     */
    private fun resizeBitmapIfNeeded(bitmap: Bitmap?) = try {
        if (bitmap != null) {
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            val scale = max(
                w / 1280f, h / 1280f
            )
            if (scale > 1f) Bitmap.createScaledBitmap(bitmap, (w / scale).toInt(), (h / scale).toInt(), false)
            else bitmap
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun observeDataCollage(
        imageUris: List<String>
    ) {
        // Undo and redo icons are tinted white when enabled and neutral_300 when not.
        viewModel.enableUndo.observe(
            this
        ) { enable ->
            if (enable == true) {
                binding.btnUndo.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.btnUndo.setColorFilter(
                    ContextCompat.getColor(this, R.color.neutral_300),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        viewModel.enableRedo.observe(
            this
        ) { enable: Boolean? ->
            if (enable == true) {
                binding.btnRedo.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.btnRedo.setColorFilter(
                    ContextCompat.getColor(this, R.color.neutral_300),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        // A RatioControlAdapter is built only to read its ratios list. An index outside it, such
        // as -1, skips resizing but still refocuses the selected cell.
        viewModel.ratioSelected.observe(
            this
        ) { ratioIndex: Int ->
            val ratios = RatioControlAdapter(
                viewModel,
                null
            ).ratios
            if (ratioIndex >= 0 && ratioIndex < ratios.size) {
                val ratio = ratios[ratioIndex]
                val aspectRatio = AspectRatio(
                    ratio.name,
                    ratio.aspectRatioX,
                    ratio.aspectRatioY
                )
                onNewAspectRatioSelected(aspectRatio)
            }
            // Each observer ends by refocusing the selected cell, if there is one, after the grid
            // changes.
            setFocusItemSelected()
        }
        // A null layouts list acts as empty, so the layout index is ignored until layouts arrive.
        viewModel.layoutSelected.observe(this) { layoutIndex ->
            val layouts: List<PhotoLayout> = viewModel.layouts.value ?: emptyList()
            if (layouts.size > layoutIndex) {
                val layout = layouts[layoutIndex]
                onItemLayoutClick(layout)
            }
            setFocusItemSelected()
        }
        // Seek values are cut to whole numbers before they reach the grid. For example, 12.7
        // becomes 12.
        viewModel.borderWidth.observe(this) { borderWidth ->
            onSeekBarBorderChanged(borderWidth.toInt())
            setFocusItemSelected()
        }
        viewModel.cornerRadius.observe(this) { cornerRadius ->
            onSeekBarCornerChanged(cornerRadius.toInt())
            setFocusItemSelected()
        }
        viewModel.strokeWidth.observe(this) { strokeWidth ->
            onSeekBarStrokeChanged(strokeWidth.toInt())
            setFocusItemSelected()
        }
        // typeBackground picks the background source: 0 for a brush color, 1 for a gradient, 2 for
        // an image from a collection and 3 for a blurred photo. idBGCurrent indexes into the
        // chosen source.
        viewModel.isUpdateBG.observe(this) { value ->
            if (value == true) {
                when (viewModel.typeBackground) {
                    1 -> {
                        val gradient =
                            GradientColorAsset.listGradientColor()[viewModel.idBGCurrent]
                        onGradientSelected(gradient.drawable)
                    }

                    2 -> {
                        val collection =
                            viewModel.photoBackgroundCollection.value ?: emptyList()
                        val backgroundItem =
                            collection.firstOrNull { data -> data.id == viewModel.idBGCollectionCurrent }
                        backgroundItem?.let { item ->
                            onBackgroundChanged(
                                item.items[viewModel.idBGCurrent].sourceUrl
                            )
                        }
                    }

                    0 -> {
                        val colorBrush = BrushColorAsset.listColorBrush()[viewModel.idBGCurrent]
                        onColorChanged(colorBrush)
                    }

                    3 -> {
                        // idBGCurrent counts from 1 here, so 1 picks imageUrisBlur[0].
                        onImageBlurSelected(viewModel.imageUrisBlur[viewModel.idBGCurrent - 1])
                    }
                    else -> {
                    }
                }
                // Resetting the flag keeps the same background from being applied again by a later
                // emission.
                viewModel.changeIsBGUpdate(false)
                setFocusItemSelected()
            }
        }
        viewModel.isUpdateImageUris.observe(this) { update ->
            if (update == true) {
                // Uses the same cellJobs key scheme as applyFilter, so a pending filter job for
                // the replaced cell is cancelled and cannot draw over the new picture.
                cellJobs.put(viewModel.idImageReplace, lifecycleScope.launch {
                    refreshCollageImages(this@CollageActivity)
                })?.cancel()
                viewModel.changeIsImageUris(false)
            }
        }
        viewModel.isUpdateImageFilter.observe(this) { update ->
            if (update == true) {
                // Filter refreshes are not tracked in cellJobs.
                lifecycleScope.launch {
                    refreshCollageFilters(this@CollageActivity)
                }
                viewModel.changeIsImageFilter(false)
                setFocusItemSelected()
            }
        }
    }

    private fun setFocusItemSelected() {
        if (idImageSelected != -1) binding.queShotGridView.focusQueShotGrid(idImageSelected)
    }

    private fun clearTextColor() {
        binding.tvLayout.setTextColor(Color.WHITE)
        binding.tvBorder.setTextColor(Color.WHITE)
        binding.tvRatio.setTextColor(Color.WHITE)
    }

    /**
     * Layout, Border and Ratio each swap the fragment inside cardViewControl and move the
     * highlight and indicator. Background opens a bottom sheet instead. The layout panel is shown
     * first.
     */
    private fun setUpTabLayout() {
        binding.layout.setOnClickListener {
            showControlPanel(0)
            clearTextColor()
            binding.tvLayout.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main
                )
            )
            binding.indicatorLayout.visibility = View.VISIBLE
            binding.indicatorBorder.visibility = View.INVISIBLE
            binding.indicatorRatio.visibility = View.INVISIBLE
            binding.indicatorBackground.visibility = View.INVISIBLE
        }
        binding.border.setOnClickListener {
            showControlPanel(1)
            clearTextColor()
            binding.tvBorder.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main
                )
            )
            binding.indicatorLayout.visibility = View.INVISIBLE
            binding.indicatorBorder.visibility = View.VISIBLE
            binding.indicatorRatio.visibility = View.INVISIBLE
            binding.indicatorBackground.visibility = View.INVISIBLE
        }
        binding.ratio.setOnClickListener {
            showControlPanel(2)
            clearTextColor()
            binding.tvRatio.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.main
                )
            )
            binding.indicatorLayout.visibility = View.INVISIBLE
            binding.indicatorBorder.visibility = View.INVISIBLE
            binding.indicatorRatio.visibility = View.VISIBLE
            binding.indicatorBackground.visibility = View.INVISIBLE
        }
        binding.background.setOnClickListener {
            val backgroundControlFragment = BackgroundControlFragment(
                applicationContext, supportFragmentManager
            )
            backgroundControlFragment.show(
                supportFragmentManager, "BackgroundControl Bottom Sheet Dialog"
            )
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.cardViewControl.id, LayoutControlFragment()).commit()
    }

    /**
     * Any other position shows an empty Fragment.
     */
    private fun showControlPanel(position: Int) {
        val fragment = when (position) {
            0 -> LayoutControlFragment()
            1 -> BorderControlFragment()
            2 -> RatioControlFragment()
            else -> Fragment()
        }
        supportFragmentManager.beginTransaction().replace(binding.cardViewControl.id, fragment)
            .commit()
    }

    /**
     * Passes the grid a fresh layout parsed from photoLayout.generateInfo(), and copies the grid's
     * current radian and paddings onto photoLayout. A parse or update failure leaves the grid as
     * it was.
     */
    override fun onItemLayoutClick(photoLayout: PhotoLayout) {
        try {
            val newPuzzleLayout: PhotoLayout = PhotoLayoutParser.parse(photoLayout.generateInfo())
            photoLayout.setRadian(
                binding.queShotGridView.collageRadian
            )

            photoLayout.paddingInner =
                binding.queShotGridView.collagePaddingInner

            photoLayout.paddingOuter = binding.queShotGridView.collagePaddingOuter
            binding.queShotGridView.updateLayout(newPuzzleLayout)
        } catch (_: Exception) {
        }
        setFocusItemSelected()
    }

    /**
     * Border sets the outer padding, stroke sets the inner padding, and corner sets the radian.
     */
    override fun onSeekBarBorderChanged(progress: Int) {
        binding.queShotGridView.collagePaddingOuter = progress.toFloat()
    }

    override fun onSeekBarStrokeChanged(progress: Int) {
        binding.queShotGridView.collagePaddingInner = progress.toFloat()
    }

    override fun onSeekBarCornerChanged(progress: Int) {
        binding.queShotGridView.collageRadian = progress.toFloat()
    }

    /**
     * Fresh LayoutParams carry no constraints, so the set ties the grid to all four edges of
     * wrapperGridView, which centers it inside the wrapper.
     */
    override fun onNewAspectRatioSelected(aspectRatio: AspectRatio) {
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val widthAndHeight = calculateWidthAndHeight(aspectRatio, size)
        binding.queShotGridView.layoutParams =
            ConstraintLayout.LayoutParams(widthAndHeight[0], widthAndHeight[1])

        val set = ConstraintSet()
        set.clone(binding.wrapperGridView)
        set.connect(
            binding.queShotGridView.id,
            ConstraintSet.TOP,
            binding.wrapperGridView.id,
            ConstraintSet.TOP,
            0
        )
        set.connect(
            binding.queShotGridView.id,
            ConstraintSet.START,
            binding.wrapperGridView.id,
            ConstraintSet.START,
            0
        )
        set.connect(
            binding.queShotGridView.id,
            ConstraintSet.BOTTOM,
            binding.wrapperGridView.id,
            ConstraintSet.BOTTOM,
            0
        )
        set.connect(
            binding.queShotGridView.id,
            ConstraintSet.END,
            binding.wrapperGridView.id,
            ConstraintSet.END,
            0
        )
        set.applyTo(binding.wrapperGridView)
        binding.queShotGridView.setAspectRatio(aspectRatio)
    }


    /**
     * Width stays at the screen width and height follows the ratio. For example, 1080 at 4:5 gives
     * 1080 / 4 * 5 = 1350, and 16:9 gives 607.5, cut to 607.
     */
    private fun calculateWidthAndHeight(aspectRatio: AspectRatio, size: Point): IntArray {

        val width = size.x
        val height = (width / aspectRatio.aspectRatioX * aspectRatio.aspectRatioY).toInt()
        return intArrayOf(width, height)
    }

    /**
     * item is a drawable resource id, and -1 means no drawable.
     */
    override fun onGradientSelected(item: Int) {
        if (item != -1) {
            val drawable = ContextCompat.getDrawable(applicationContext, item)
            binding.queShotGridView.background = drawable
        }
    }

    /**
     * The loaded image is redrawn at the grid's current size and set as its background. Mode 1
     * marks an image background, while onColorChanged sets mode 0.
     */
    override fun onBackgroundChanged(uri: String?) {
        if (uri != null && uri != "") {
            Glide.with(applicationContext).load(uri).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.queShotGridView.background =
                        resizeDrawable(
                            applicationContext,
                            resource,
                            binding.queShotGridView.width,
                            binding.queShotGridView.height
                        )
                    binding.queShotGridView.backgroundResourceMode = 1
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }


    fun resizeDrawable(context: Context, drawable: Drawable, width: Int, height: Int): Drawable {
        val bitmap = drawableToBitmap(drawable, width, height)
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Draws the drawable stretched to exactly width by height, without keeping its own aspect
     * ratio.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The string is parsed with Color.parseColor, which takes forms such as #RRGGBB. A null or
     * empty string changes nothing.
     */
    override fun onColorChanged(colorString: String?) {
        if (colorString != null && colorString != "") {
            val color = Color.parseColor(colorString)
            binding.queShotGridView.setBackgroundColor(color)
            binding.queShotGridView.backgroundResourceMode = 0
        }
    }

    /**
     * Blurring runs on the IO dispatcher, and a null result means the source could not be blurred.
     */
    internal suspend fun loadAndBlurBitmapFromUri(
        context: Context,
        uri: Uri,
        radius: Float
    ): Bitmap? =
        withContext(Dispatchers.IO) {
            context.blurBitmapFromUri(uri, radius)
        }

    /**
     * A null or empty URI changes nothing. Otherwise applyBlurToImage runs in lifecycleScope.
     */
    override fun onImageBlurSelected(uriString: String?) {
        if (uriString != null && uriString != "") {
            lifecycleScope.launch {
                applyBlurToImage(
                    uriString,
                    this@CollageActivity
                )
            }
        }
    }

    companion object {
        const val TAG = "CollageActivity"
    }
}
