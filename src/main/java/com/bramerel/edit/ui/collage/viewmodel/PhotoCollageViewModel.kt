/*
 * Holds the state of a photo collage editor and exposes it to the UI as LiveData, plus a StateFlow
 * for filters. On creation it sets default values, loads stored backgrounds, and starts fetching
 * background collections and filters from the API. Each edit is recorded by saveToStack as a
 * snapshot. Undo, redo and backFilterCurrent restore a snapshot by passing every field back
 * through the update methods and then raising the isUpdate flags, which the changeIs methods
 * clear. Background downloads report progress into a map keyed by collection id.
 */
package com.bramerel.edit.ui.collage.viewmodel

import android.content.Context
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.edit.data.api.PhotoApiService
import com.bramerel.edit.data.entity.PhotoBackgroundEntity
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.data.model.PhotoCollageGridBackground
import com.bramerel.edit.data.repository.PhotoBackgroundRepository
import com.bramerel.edit.data.repository.PhotoFilterRepository
import com.bramerel.edit.model.PhotoBackgroundCollection
import com.bramerel.edit.model.PhotoCollageGridStack
import com.bramerel.edit.model.PhotoRatioModel
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoCollageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val photoApiService: PhotoApiService,
    private val bgRepository: PhotoBackgroundRepository,
    private val photoFilterRepository: PhotoFilterRepository
) : ViewModel() {

    private val _layouts = MutableLiveData<List<PhotoLayout>>()
    val layouts: LiveData<List<PhotoLayout>> = _layouts

    private val _ratio = MutableLiveData<List<PhotoRatioModel>>()
    val ratio: LiveData<List<PhotoRatioModel>> = _ratio

    private val _photoBackgroundCollection = MutableLiveData<List<PhotoBackgroundCollection>>()
    val photoBackgroundCollection: LiveData<List<PhotoBackgroundCollection>> = _photoBackgroundCollection

    private val _backgroundLocal = MutableLiveData<List<PhotoBackgroundEntity>>()
    val backgroundLocal: LiveData<List<PhotoBackgroundEntity>> = _backgroundLocal

    /**
     * Maps collection id to download progress; loadBGCollection seeds every collection with 0, and
     * downloadBackgroundCollection overwrites one entry at a time.
     */
    private val _progressDownload = MutableLiveData<Map<Int, Int>>()
    val progressDownload: LiveData<Map<Int, Int>> = _progressDownload

    private val _layoutSelected = MutableLiveData<Int>()
    val layoutSelected: LiveData<Int> = _layoutSelected

    private val _typeCollage = MutableLiveData<Int>()
    val typeCollage: LiveData<Int> = _typeCollage

    private val _strokeWidth = MutableLiveData<Float>()
    val strokeWidth: LiveData<Float> = _strokeWidth

    private val _borderWidth = MutableLiveData<Float>()
    val borderWidth: LiveData<Float> = _borderWidth

    private val _cornerRadius = MutableLiveData<Float>()
    val cornerRadius: LiveData<Float> = _cornerRadius

    private val _ratioSelected = MutableLiveData<Int>()
    val ratioSelected: LiveData<Int> = _ratioSelected

    private val _blurImage = MutableLiveData<Int>()
    val blurImage: LiveData<Int> = _blurImage

    /**
     * The top of undoStack is always the current state. undo never pops the last entry, so the
     * first saved snapshot acts as a baseline that cannot be undone.
     */
    private val undoStack = Stack<PhotoCollageGridStack>()
    private val redoStack = Stack<PhotoCollageGridStack>()

    /**
     * These background ids are plain fields rather than LiveData; when a snapshot restores them,
     * the change is signalled through isUpdateBG instead.
     */
    var typeBackground: Int = 0

    var idBGCollectionCurrent : Int = -1

    var idBGCurrent : Int = 0

    /**
     * On restore these lists are replaced with copies rather than edited in place, so the current
     * list and the stored snapshots never share one list object.
     */
    var imageUris : MutableList<String> = mutableListOf()

    var imageFilter : MutableList<Long> = mutableListOf()

    var idOldFilter : Long = -1

    var imageUrisBlur : MutableList<String> = mutableListOf()

    /**
     * A value of -1 means no image was replaced; updateCurrentCollage raises isUpdateImageUris
     * only when this is not -1.
     */
    var idImageReplace : Int = -1

    var isDownloading : Boolean = false

    var isSelectingFilter : Boolean = false

    private val _isUpdateBG = MutableLiveData<Boolean>()
    val isUpdateBG: LiveData<Boolean> = _isUpdateBG

    private val _isUpdateImageUris = MutableLiveData<Boolean>()
    val isUpdateImageUris: LiveData<Boolean> = _isUpdateImageUris

    private val _isUpdateImageFilter = MutableLiveData<Boolean>()
    val isUpdateImageFilter: LiveData<Boolean> = _isUpdateImageFilter

    private val _enableUndo = MutableLiveData<Boolean>()
    val enableUndo: LiveData<Boolean> = _enableUndo

    private val _enableRedo = MutableLiveData<Boolean>()
    val enableRedo: LiveData<Boolean> = _enableRedo

    private val _filters = MutableStateFlow<List<PhotoCachedFilter>>(emptyList())
    val filters: StateFlow<List<PhotoCachedFilter>> = _filters.asStateFlow()

    var idImageFilter : Int = -1

    fun updateLayoutList(dataList : List<PhotoLayout>) {
        _layouts.value = dataList
    }

    private fun loadFilters() {
        viewModelScope.launch {
            try {
                // Cached filters are published first, so the UI has data even if the network call
                // below fails.
                val local = photoFilterRepository.getLocalFilters()
                if (local.isNotEmpty()) {
                    _filters.value = local
                }
                Utils.retrySuspend {
                    val data = photoApiService.getFilter()
                    // The synced list returned by the repository replaces the cached one only
                    // after the API call succeeds.
                    val lastData = photoFilterRepository.syncFilterData(data.data)
                    _filters.value = lastData
                }
            } catch (e: Exception) {
                // Cached filters stay in place when the refresh fails
            }
        }
    }

    fun initTypeShape(type: Int) {
        _typeCollage.value = type
        viewModelScope.launch {
            val layouts = CollageUtils.getCollageLayouts(type)
            val displayMetrics = context.resources.displayMetrics
            // The display width is used for both sides, so layouts are fitted into a square; on a
            // 1080 px wide screen the bounds are 0,0 to 1080,1080.
            val displayBounds = RectF(
                0f, 0f, displayMetrics.widthPixels.toFloat(), displayMetrics.widthPixels.toFloat()
            )
            layouts.forEach {
                // The bounds must be set before layout(), because layout() computes its areas from
                // those outer bounds.
                it.setOuterBounds(displayBounds)
                it.layout()
            }
            updateLayoutList(layouts)
        }
    }

    /**
     * The !! reads require every LiveData in the snapshot to be set already; init does this, and
     * viewModelScope runs on Main.immediate, so called on the main thread the values are set at
     * once. Clearing redoStack first discards any undone branch once a new edit is recorded.
     */
    fun saveToStack(idReplace: Int = -1, idImgFilter: Int = -1) {
        redoStack.clear()
        val snapshot = PhotoCollageGridStack(
            layoutSelected.value!!,
            borderWidth.value!!,
            strokeWidth.value!!,
            cornerRadius.value!!,
            ratioSelected.value!!,
            typeBackground,
            idBGCurrent,
            idBGCollectionCurrent,
            imageUris.toMutableList(),
            imageFilter.toMutableList(),
            blurImage.value!!,
            idReplace,
            idImgFilter
        )
        // The URI and filter lists are copied into the snapshot, so later edits to the live lists
        // do not change stored history.
        undoStack.add(snapshot.copy())
        updateEnableUndoRedo()
    }

    private fun updateEnableUndoRedo() {
        // Undo is enabled only with at least two entries, because the bottom entry is the
        // baseline. For example, [A] gives false and [A,B] gives true.
        _enableUndo.value = undoStack.isNotEmpty() && undoStack.size > 1
        _enableRedo.value = redoStack.isNotEmpty()
    }

    /**
     * With a stack of [A,B], undo moves B to redoStack and restores A. It passes B's replace and
     * filter ids so the UI knows which image the undone step touched. With a single entry, it
     * re-applies that entry with no ids. At least one snapshot must already be saved, or peek
     * throws.
     */
    fun undo() {
        if (undoStack.size > 1) {
            val oldState = undoStack.pop()
            redoStack.add(oldState.copy())
            val newState = undoStack.peek()
            updateCurrentCollage(newState, oldState.idImageReplace, oldState.idImageFilter)
        } else {
            val newState = undoStack.peek()
            updateCurrentCollage(newState)
        }
    }

    /**
     * Re-applies the current snapshot with its own ids, which discards any unsaved changes made
     * since the last saveToStack.
     */
    fun backFilterCurrent() {
        if (undoStack.isNotEmpty()) {
            val newState = undoStack.peek()
            updateCurrentCollage(newState, newState.idImageReplace, newState.idImageFilter)
        }
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        val state = redoStack.pop()
        // The redone state goes back on top of undoStack, so it becomes current again and can be
        // undone once more.
        undoStack.add(state.copy())
        updateCurrentCollage(state, state.idImageReplace, state.idImageFilter)
    }

    private fun updateCurrentCollage(
        state: PhotoCollageGridStack,
        idReplace: Int = -1,
        idImgFilter: Int = -1
    ) {
        // All values are restored before the flags at the end are raised, so observers that react
        // to a flag read the restored fields.
        updateLayoutSelected(state.layout)
        updateStrokeWidth(state.strokeWidth)
        updateBorderWidth(state.borderWidth)
        updateCornerRadius(state.cornerRadius)
        updateRatio(state.ratio)
        updateBackground(
            state.backgroundMode,
            state.idBackground,
            state.idBackgroundCollection
        )
        updateImageUris(state.imageUris)
        updateFilter(state.imageFilter)
        // Refreshed here because undo and redo have just changed the stack sizes.
        updateEnableUndoRedo()
        updateImageBlur(state.blurStorage.toFloat())
        // isUpdateBG and isUpdateImageFilter are always raised on restore, while isUpdateImageUris
        // is raised only when a replaced image id is known.
        _isUpdateBG.value = true
        idImageReplace = idReplace
        _isUpdateImageUris.value = idReplace != -1
        idImageFilter = idImgFilter
        _isUpdateImageFilter.value = true
    }

    private fun updateImageUris(uris: List<String>) {
        imageUris = uris.toMutableList()
    }

    private fun updateFilter(filter: List<Long>) {
        imageFilter = filter.toMutableList()
    }

    fun updateLayoutSelected(layout: Int) {
        viewModelScope.launch {
            _layoutSelected.value = layout
        }
    }

    fun updateStrokeWidth(stroke: Float) {
        viewModelScope.launch {
            _strokeWidth.value = stroke
        }
    }

    fun updateBorderWidth(borderWidth: Float) {
        viewModelScope.launch {
            _borderWidth.value = borderWidth
        }
    }

    fun updateImageBlur(blur : Float) {
        viewModelScope.launch {
            // The float is truncated toward zero, so 37.9 becomes 37.
            _blurImage.value = blur.toInt()
        }
    }

    fun updateCornerRadius(radius: Float) {
        viewModelScope.launch {
            _cornerRadius.value = radius
        }
    }

    fun updateRatio(ratio: Int) {
        viewModelScope.launch {
            _ratioSelected.value = ratio
        }
    }

    private fun updateBackground(typeBG: Int, idBG: Int, idBGCollection: Int) {
        this.typeBackground = typeBG
        this.idBGCurrent = idBG
        this.idBGCollectionCurrent = idBGCollection
    }

    init {
        // Default state: collage type 2, blur 50, stroke and border 10, corner radius 0, first
        // layout and first ratio. saveToStack depends on these being set.
        _typeCollage.value = 2
        _blurImage.value = 50
        _isUpdateBG.value = false
        _isUpdateImageUris.value = false
        _isUpdateImageFilter.value = false
        _enableUndo.value = false
        _enableRedo.value = false
        loadBackgroundLocal()
        loadBGCollection()
        loadFilters()
        updateLayoutSelected(0)
        updateStrokeWidth(10f)
        updateBorderWidth(10f)
        updateCornerRadius(0f)
        updateRatio(0)
    }

    private fun loadBGCollection() {
        viewModelScope.launch {
            try {
                // On failure the error is only printed, so photoBackgroundCollection and
                // progressDownload stay unset.
                val responseBackground = photoApiService.getCollageGridBackground()
                _photoBackgroundCollection.value = filterDistinctTypes(responseBackground.data)

                val progress = photoBackgroundCollection.value?.associate { it.id to 0 }
                progress?.let {
                    _progressDownload.value = it
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Produces one collection per distinct type, taking id, name and thumbnail from the first item
     * of that type, with all items of that type as its list. For example, items with types [1,1,2]
     * give two collections: type 1 with two items and type 2 with one.
     */
    private fun filterDistinctTypes(collageList: List<PhotoCollageGridBackground>): List<PhotoBackgroundCollection> {
        val result = mutableListOf<PhotoBackgroundCollection>()
        collageList.distinctBy { it.type }.forEach { collageGrid ->
            val lstBG = collageList.filter { it.type == collageGrid.type }
            // The downloaded flag reflects backgroundLocal as it stands when this runs, and is not
            // recomputed later.
            val isDownload = checkIsDownloadBGCollection(collageGrid.type)
            result.add(
                PhotoBackgroundCollection(
                    collageGrid.id.toInt(), collageGrid.name, collageGrid.type,
                    collageGrid.thumbUrl, lstBG, isDownload
                )
            )
        }
        return result
    }

    private fun checkIsDownloadBGCollection(type: Int): Boolean {
        // Returns false while backgroundLocal has no value.
        return backgroundLocal.value?.any { it.type == type } ?: false
    }

    private fun loadBackgroundLocal() {
        viewModelScope.launch {
            val dataList = bgRepository.getLocalBackgroundEntity()
            // An empty result leaves the previous value in place, so backgroundLocal is never set
            // to an empty list.
            if (dataList.isNotEmpty()) {
                _backgroundLocal.value = dataList
            }
        }
    }

    fun downloadBackgroundCollection(collection: PhotoBackgroundCollection) {
        // Failures inside the coroutine are printed by this handler instead of being thrown to the
        // thread's default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        viewModelScope.launch(exceptionHandler) {
            Utils.retrySuspend(10, 10 * 60 * 1000L) {
                bgRepository.syncCollectionData(collection.items) { progress ->
                    val currentMap = _progressDownload.value?.toMutableMap() ?: mutableMapOf()
                    currentMap[collection.id] = progress
                    // postValue is used because it can be called from any thread the repository's
                    // callback runs on.
                    _progressDownload.postValue(currentMap)
                }
                // Reloads stored backgrounds after a successful sync, so later checks by type can
                // see the newly saved items.
                loadBackgroundLocal()
            }
        }
    }

    /**
     * The changeIs methods let observers lower a flag after handling it, so the same update is not
     * applied twice.
     */
    fun changeIsBGUpdate(isUpdate: Boolean){
        _isUpdateBG.value = isUpdate
    }

    fun changeIsImageUris(isUpdate: Boolean){
        _isUpdateImageUris.value = isUpdate
    }

    fun changeIsImageFilter(isUpdate: Boolean){
        _isUpdateImageFilter.value = isUpdate
    }


}
