/*
 * Loads the list of photo filters and keeps an undo/redo history of filtered bitmaps paired with
 * the filter that produced them. Construction starts loadFilters, which shows cached filters first
 * and then replaces them with the server-synced list; the stacks work apart from this.
 * currentState must be assigned before updateStackWhenFilter, undo or redo, each of which reads
 * it.
 */
package com.bramerel.edit.ui.edit.viewmodel

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bramerel.edit.data.api.PhotoApiService
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.data.repository.PhotoFilterRepository
import com.bramerel.edit.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Stack

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoFilterViewModel @Inject constructor(@ApplicationContext val context: Context,
    private val photoApiService: PhotoApiService,
    private val repository: PhotoFilterRepository,
): ViewModel() {
    lateinit var currentState: Pair<Bitmap, PhotoCachedFilter>
    lateinit var originalBitmap: Bitmap
    private val _filters = MutableStateFlow<List<PhotoCachedFilter>>(emptyList())
    val filters: StateFlow<List<PhotoCachedFilter>> = _filters.asStateFlow()

    private val _canUndo = MutableLiveData<Boolean>(false)
    var canUndo: LiveData<Boolean> = _canUndo

    private val _canRedo = MutableLiveData<Boolean>(false)
    var canRedo: LiveData<Boolean> = _canRedo

    val undoStack = Stack<Pair<Bitmap, PhotoCachedFilter>>()
    val redoStack = Stack<Pair<Bitmap, PhotoCachedFilter>>()

    init {
        loadFilters()
    }

    /**
     * Local filters are published only when non-empty, so an empty cache leaves the initial empty
     * list until the sync succeeds; the synced result then overwrites whatever was shown.
     */
    fun loadFilters() {
        viewModelScope.launch {
            try {
                // First, load local data
                val localFilters = repository.getLocalFilters()
                if(localFilters.isNotEmpty()) {
                    _filters.value = localFilters
                }

                // Then sync with server
                Utils.retrySuspend {
                    val response = photoApiService.getFilter()
                    val syncedFilters = repository.syncFilterData(response.data)
                    _filters.value = syncedFilters
                }
            } catch (e: Exception) {
                // Failures are ignored; whatever filters were already loaded stay shown
            }
        }
    }

    /**
     * With isSaveCurrentState false the current state is replaced without being pushed, so undo
     * skips it; the redo history is cleared either way.
     */
    fun updateStackWhenFilter(bitmap: Bitmap, filter: PhotoCachedFilter, isSaveCurrentState: Boolean = true) {
        redoStack.clear()
        if(isSaveCurrentState) {
            undoStack.push(currentState)
        }
        currentState = bitmap.copy(Bitmap.Config.ARGB_8888, true) to filter
        updateUndoRedoState()
    }

    fun undo(): Pair<Bitmap, PhotoCachedFilter>? {
        if (undoStack.isNotEmpty()) {
            redoStack.push(currentState)
            currentState = undoStack.pop()
            updateUndoRedoState()
            return currentState
        }
        return null
    }

    fun redo(): Pair<Bitmap, PhotoCachedFilter>? {
        if (redoStack.isNotEmpty()) {
            undoStack.push(currentState)
            currentState = redoStack.pop()
            updateUndoRedoState()
            return currentState
        }
        return null
    }

    private fun updateUndoRedoState() {
        // Uses setValue, so these calls must run on the main thread, and observers see the new
        // values immediately.
        _canUndo.value = undoStack.isNotEmpty()
        _canRedo.value = redoStack.isNotEmpty()
    }


}
