/*
 * Builds the editing screen for the template id in the launching Intent. loadLayers decodes the
 * template's mask files off the main thread, seeds the view model's originalBitmapList with them,
 * and calls addMaskedView for each one. Tapping a layer selects it and opens the gallery picker. A
 * chosen or captured photo is loaded at the frame's size, replaces that layer's entry in
 * originalBitmapList, updates the per-Uri use counts and starts a new filter history. Filters act
 * on selectedIndex, always from its originalBitmapList entry. Undo and redo return states that
 * showState draws. Saving renders frameRoot to a cached PNG and hands its path to the save screen.
 */
package com.bramerel.edit.ui.template.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoFilterCategoryAdapter
import com.bramerel.edit.adapter.PhotoFilterItemAdapter
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.databinding.LayoutActivityMakeTemplateBinding
import com.bramerel.edit.model.PhotoFilterStackData
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel
import com.bramerel.edit.ui.template.widget.PhotoMaskedImageView
import com.bramerel.edit.utils.Utils
import com.bramerel.edit.utils.showToast
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fills a downloaded template: every mask file in filesDir/templates/<TEMPLATE_ID>/ is a layer,
 * stacked in name order. A photo picked for the selected layer shows through that layer's mask
 * and can be filtered, with undo/redo across layers.
 */
@AndroidEntryPoint
class PhotoMakeTemplateActivity : Hilt_PhotoMakeTemplateActivity() {

    private lateinit var binding: LayoutActivityMakeTemplateBinding
    internal val viewModel: PhotoMakeTemplateViewModel by ViewModelLazy(
        PhotoMakeTemplateViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )

    internal val frameRoot: FrameLayout get() = binding.frameRoot
    internal val recyclerViewImages: RecyclerView get() = binding.recyclerViewImages
    /**
     * Looked up by layer index in handleSelectedImage, applyFilter and showState, and searched by
     * onLayerClicked to find the selected index.
     */
    internal val maskedViews = mutableListOf<PhotoMaskedImageView>()
    /**
     * Counts how many layers currently hold each photo Uri. handleSelectedImage raises and lowers
     * the counts and then refreshes the image grid's adapter.
     */
    internal val imageSelectedCountMap = mutableMapOf<Uri, Int>()
    internal var hudLoading: KProgressHUD? = null
    internal var cameraImageUri: Uri? = null
    /**
     * cameraImageUri must be set before this is launched. A cancelled shot or a null Uri changes
     * nothing.
     */
    internal val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            if (saved) cameraImageUri?.let { handleSelectedImage(it) }
        }

    /** The layer the picker and the filters act on; index into maskedViews. */
    private var selectedIndex = 0
    /** The photo placed in each filled layer, by layer index. */
    private val layerUris = mutableMapOf<Int, Uri>()
    private lateinit var filterAdapter: PhotoFilterItemAdapter
    private lateinit var categoryAdapter: PhotoFilterCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_make_template)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        hudLoading = KProgressHUD.create(this)
        binding.recyclerViewImages.layoutManager = GridLayoutManager(this, 4)
        binding.filterCategoryRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.filterListRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Layers load asynchronously, so maskedViews may still be empty when the first clicks
        // arrive. handleSelectedImage returns early when its layer is missing.
        loadLayers(intent.getLongExtra("TEMPLATE_ID", -1L))
        loadGalleryFolders()
        // collectLatest cancels an unfinished applyFilterList when a newer list arrives.
        // Collection lasts as long as lifecycleScope.
        lifecycleScope.launch { viewModel.filters.collectLatest { applyFilterList(it) } }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnTemplate.setOnClickListener { showPanel(null) }
        binding.btnReplace.setOnClickListener { showPanel(binding.imagePickerContainer) }
        binding.btnClosePicker.setOnClickListener { showPanel(null) }
        binding.btnFilter.setOnClickListener {
            // Filters work from the layer's picked photo, so the panel opens only for a layer that
            // has one.
            if (layerUris.containsKey(selectedIndex)) showPanel(binding.bottomFilterContainer)
            else toastShort("Choose a photo for this layer first")
        }
        binding.btnClose.setOnClickListener { showPanel(null) }
        binding.btnDone.setOnClickListener { showPanel(null) }
        // A null state from the view model leaves the screen unchanged.
        binding.btnUndo.setOnClickListener { viewModel.undo()?.let { showState(it) } }
        binding.btnRedo.setOnClickListener { viewModel.redo()?.let { showState(it) } }
        binding.btnSaveImage.setOnClickListener { saveImage() }
    }

    private fun loadLayers(templateId: Long) {
        lifecycleScope.launch {
            // mapNotNull drops files that BitmapFactory cannot decode. A non-image file therefore
            // makes no layer, and the layers after it take lower indexes.
            val masks = withContext(Dispatchers.IO) {
                File(filesDir, "templates/$templateId").walk().filter { it.isFile }
                    .sortedWith(FileNameComparator())
                    .mapNotNull { BitmapFactory.decodeFile(it.path) }.toList()
            }
            // Until a layer gets a photo, its mask stands in as its unfiltered bitmap.
            viewModel.originalBitmapList = masks
            // Back on the main thread after withContext, where views may be touched.
            masks.forEachIndexed { index, mask -> addMaskedView(index, mask) }
        }
    }

    private fun showPanel(panel: View?) {
        // Passing null hides both panels. Passing one panel shows it and hides the other.
        binding.imagePickerContainer.isVisible = panel == binding.imagePickerContainer
        binding.bottomFilterContainer.isVisible = panel == binding.bottomFilterContainer
    }

    internal fun onLayerClicked(view: PhotoMaskedImageView) {
        // indexOf returns -1 for a view not in the list. handleSelectedImage then gets null from
        // getOrNull(-1) and does nothing.
        selectedIndex = maskedViews.indexOf(view)
        showPanel(binding.imagePickerContainer)
    }

    private fun loadGalleryFolders() {
        lifecycleScope.launch {
            val folderMap = withContext(Dispatchers.IO) { queryGalleryFolders() }
            // The keys follow the LinkedHashMap's insertion order, so "All" is the first spinner
            // entry.
            val folderNames = folderMap.keys.toList()
            binding.spinnerFolders.adapter = ArrayAdapter(
                this@PhotoMakeTemplateActivity, R.layout.layout_item_spinner_white_right, folderNames
            )
            binding.spinnerFolders.onItemSelectedListener =
                GalleryFolderSelectedListener(folderNames, folderMap, this@PhotoMakeTemplateActivity)
        }
    }

    /** "All" first, then one entry per gallery folder; newest images first. */
    private fun queryGalleryFolders(): Map<String, List<Uri>> {
        // A LinkedHashMap keeps "All" first, and the other folders in order of first appearance.
        // Under the DATE_ADDED DESC sort, that puts the folder of the newest image next.
        val folders = linkedMapOf("All" to mutableListOf<Uri>())
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection =
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // A null cursor leaves only the empty "All" list.
        contentResolver.query(
            collection, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns 0 and 1 follow the projection: _ID, then BUCKET_DISPLAY_NAME. Each image
                // goes into "All" and into its own folder. For example, three Camera images and
                // one image with no bucket give All with 4, Camera with 3 and Other with 1.
                val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                folders.getValue("All").add(uri)
                folders.getOrPut(cursor.getString(1) ?: "Other") { mutableListOf() }.add(uri)
            }
        }
        return folders
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleSelectedImage(uri: Uri) {
        // Captured now, so picking another layer while the photo loads does not move the photo
        // there.
        val index = selectedIndex
        val layer = maskedViews.getOrNull(index) ?: return
        // Read on the main thread. Glide is asked for a bitmap sized to the frame.
        val width = frameRoot.width
        val height = frameRoot.height
        lifecycleScope.launch {
            val photo = withContext(Dispatchers.IO) {
                // Any load failure becomes null, and the launch ends with nothing changed.
                runCatching {
                    Glide.with(this@PhotoMakeTemplateActivity).asBitmap().load(uri)
                        .submit(width, height).get()
                }.getOrNull()
            } ?: return@launch
            // The photo this one replaces no longer counts as used.
            layerUris.put(index, uri)?.let {
                // put returns the Uri the layer held before, and that Uri's count drops by one. A
                // photo in layers 0 and 1 has a count of 2, and replacing it in layer 1 leaves 1.
                // Re-picking the same Uri for the same layer lowers the count and then raises it
                // again, so it ends unchanged.
                imageSelectedCountMap[it] = (imageSelectedCountMap[it] ?: 1) - 1
            }
            imageSelectedCountMap[uri] = (imageSelectedCountMap[uri] ?: 0) + 1
            recyclerViewImages.adapter?.notifyDataSetChanged()
            // A copy with one slot replaced. The index must lie within the list, which holds one
            // entry per decoded mask.
            viewModel.originalBitmapList =
                viewModel.originalBitmapList.toMutableList().also { it[index] = photo }
            layer.setImageBitmap(photo)
            // A new photo starts a new filter history.
            viewModel.setFirstState(PhotoFilterStackData(index, photo, originalItem))
            // filterAdapter is lateinit, so setupFilterUIEmpty or setupFilterUI must have run
            // before a photo arrives.
            filterAdapter.setSelectedFilter(originalItem)
        }
    }

    /**
     * When the camera permission is already held, the answer is true without a prompt.
     */
    internal fun requestCameraPermission(onResult: (Boolean) -> Unit) =
        askPermissions(arrayOf(Manifest.permission.CAMERA), onResult)

    /**
     * Needs a FileProvider with authority "<package>.provider" whose paths cover cacheDir. The
     * file itself is not created here.
     */
    internal fun createImageUri(): Uri? = FileProvider.getUriForFile(
        this, "$packageName.provider", File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
    )

    internal fun toastShort(message: String) = showToast(message)

    internal fun setupFilterUIEmpty() {
        // Highlight only: placeholders (ids -2 to -6) shown until filters are available.
        filterAdapter = PhotoFilterItemAdapter { filterAdapter.setSelectedFilter(it) }
        binding.filterListRecycler.adapter = filterAdapter
        // 2..6 gives ids -2 to -6, named "Filter 1" to "Filter 5". None of them is -1, so none
        // matches originalItem.
        filterAdapter.submitList((2..6).map { PhotoCachedFilter(-it.toLong(), "Filter ${it - 1}") })
    }

    internal fun setupFilterUI(filters: List<PhotoCachedFilter>) {
        // distinct keeps order of first appearance, so the categories follow the order of the
        // filters.
        val categories = filters.map { it.categoryName }.distinct()
        categoryAdapter = PhotoFilterCategoryAdapter { category ->
            // +1 for the original entry at the head of the filter list.
            val index = filters.indexOfFirst { it.categoryName == category } + 1
            (binding.filterListRecycler.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, 0)
            categoryAdapter.selectedCategory = category
        }
        binding.filterCategoryRecycler.adapter = categoryAdapter
        categoryAdapter.submitList(categories)
        // With no filters, the selected category is the empty string.
        categoryAdapter.selectedCategory = categories.firstOrNull() ?: ""

        filterAdapter = PhotoFilterItemAdapter { filter ->
            if (filterAdapter.setSelectedFilter(filter)) applyFilter(filter)
        }
        binding.filterListRecycler.adapter = filterAdapter
        filterAdapter.submitList(listOf(originalItem) + filters)
    }

    private fun applyFilter(filter: PhotoCachedFilter) {
        // Captured before the launch, so a later change of layer does not redirect this filter.
        val index = selectedIndex
        lifecycleScope.launch {
            // Always from the layer's unfiltered photo, so filters never stack.
            val original = viewModel.originalBitmapList[index]
            // -1 is originalItem's id, which shows the unfiltered bitmap. A null from
            // Utils.applyFilter leaves the layer and the history as they were.
            val filtered = if (filter.id == -1L) original
            else Utils.applyFilter(filter, original, File(filter.sourcePath)) ?: return@launch
            maskedViews[index].setImageBitmap(filtered)
            viewModel.updateStackWhenFilter(PhotoFilterStackData(index, filtered, filter))
        }
    }

    /** Shows an undo/redo state; a layer left with no earlier state gets its unfiltered photo. */
    private fun showState(state: PhotoFilterStackData) {
        // -1 means there is no other layer to reset.
        if (state.indexMustReset != -1) {
            maskedViews[state.indexMustReset]
                .setImageBitmap(viewModel.originalBitmapList[state.indexMustReset])
        }
        maskedViews[state.imageIndex].setImageBitmap(state.bitmap)
        filterAdapter.setSelectedFilter(state.filter)
    }

    private fun saveImage() {
        showLoadingHud()
        // Drawn on the main thread when the button is tapped, before the coroutine starts, so the
        // file matches what is on screen at the tap.
        val bitmap = frameRoot.drawToBitmap()
        lifecycleScope.launch {
            val file = File(cacheDir, "photo_template_${System.currentTimeMillis()}.png")
            withContext(Dispatchers.IO) {
                // PNG is lossless, so the quality of 100 has no effect.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            dismissLoadingHud()
            // Only the path travels: a full-size bitmap can be too large for an Intent extra.
            startActivity(
                Intent(this@PhotoMakeTemplateActivity, PhotoSaveImageActivity::class.java)
                    .putExtra("BITMAP_PATH", file.absolutePath)
            )
        }
    }

    companion object {
        /** The "no filter" entry, first in every filter list. */
        val originalItem = PhotoCachedFilter(-1, "Original")
    }
}

/** Asks for the gallery read permission of this Android version; any grant will do. */
internal fun ComponentActivity.requestStoragePermissions(onGranted: () -> Unit) =
    askPermissions(
        when {
            // On Android 14 and later, partial photo access also counts as a grant. Android 13
            // asks only for READ_MEDIA_IMAGES, and older versions ask for READ_EXTERNAL_STORAGE. A
            // denial calls nothing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    ) { granted -> if (granted) onGranted() }

/**
 * Registered through the registry on each call, so it also works from a click, after the
 * activity has started; reports whether any of the permissions is granted.
 */
private fun ComponentActivity.askPermissions(
    permissions: Array<String>,
    onResult: (Boolean) -> Unit
) {
    // When any permission is already held, the request is skipped and true is reported at once.
    if (permissions.any {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }) return onResult(true)
    // A lateinit local, so the callback can unregister the very launcher that delivered it.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register(
        "permissions_${permissions.first()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher.unregister()
        // Unregistering first frees the key for the next request. The result is true when at least
        // one permission was granted.
        onResult(result.values.any { it })
    }
    launcher.launch(permissions)
}
