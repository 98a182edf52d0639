/*
 * Holds the template editor's filter list and the undo/redo history of filter edits. On creation
 * it loads filters: cached rows from the repository are emitted first, then the API result, synced
 * through the repository, replaces them, with retries by Utils.retrySuspend. Edit history is a
 * current state plus two stacks, and setFirstState must run before any edit, undo or redo because
 * currentState is lateinit. Each stack change ends in updateUndoRedoState, so canUndo and canRedo
 * follow whether the stacks are empty.
 */
package com.bramerel.edit.ui.template.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.edit.data.api.PhotoApiService
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.data.repository.PhotoFilterRepository
import com.bramerel.edit.model.PhotoFilterStackData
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
class PhotoMakeTemplateViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val photoApiService: PhotoApiService,
    private val repository: PhotoFilterRepository
) : ViewModel() {
    init {
        loadFilters()
    }

    /**
     * Starts empty and changes only when the cache is non-empty or a sync succeeds.
     */
    private val _filters = MutableStateFlow<List<PhotoCachedFilter>>(emptyList())
    val filters: StateFlow<List<PhotoCachedFilter>> = _filters.asStateFlow()

    fun loadFilters() {
        viewModelScope.launch {
            try {
                // 1. Show cached data first
                val oldData = repository.getLocalFilters()
                // An empty cache leaves the list as it is instead of emitting an empty list.
                if(oldData.isNotEmpty()) _filters.value = oldData

                // 2. Fetch latest data from API and sync it locally, with retries
                Utils.retrySuspend {
                    val data = photoApiService.getFilter()
                    // The list emitted is what the repository returns from the sync, not the raw
                    // API list.
                    val newData = repository.syncFilterData(data.data)
                    _filters.value = newData
                }
            } catch (e: Exception) {
                // Failures are ignored; cached filters (if any) stay shown
            }
        }
    }

    private val _canUndo = MutableLiveData(false)
    var canUndo: LiveData<Boolean> = _canUndo

    private val _canRedo = MutableLiveData(false)
    var canRedo: LiveData<Boolean> = _canRedo

    lateinit var originalBitmapList: List<Bitmap>

    /**
     * The stacks hold states older (undo) or newer (redo) than currentState, which is never on a
     * stack itself.
     */
    val undoStack = Stack<PhotoFilterStackData>()
    val redoStack = Stack<PhotoFilterStackData>()
    lateinit var currentState : PhotoFilterStackData


    fun setFirstState(photoFilterStackData: PhotoFilterStackData){
        cleanStack()
        currentState = photoFilterStackData.copy()
    }

    fun cleanStack() {
        undoStack.clear()
        redoStack.clear()
        updateUndoRedoState()
    }

    /**
     * A new edit makes the redo history stale, so it is dropped before the previous state is
     * pushed.
     */
    fun updateStackWhenFilter(photoFilterStackData: PhotoFilterStackData){
        redoStack.clear()
        undoStack.push(currentState)
        currentState = photoFilterStackData.copy()
        updateUndoRedoState()
    }

    fun undo() : PhotoFilterStackData?{
        if (undoStack.isNotEmpty()){
            // For example, if the current imageIndex is 2 and no undo entry has index 2,
            // indexMustReset is 2; if any entry does, it is -1.
            val indexMustReset = if(undoStack.any {it.imageIndex == currentState.imageIndex}) -1 else currentState.imageIndex
            redoStack.push(currentState)
            currentState = undoStack.pop()
            updateUndoRedoState()
            // A copy is returned so callers cannot alter the stored current state; only
            // indexMustReset differs from it.
            return currentState.copy(indexMustReset = indexMustReset)
        }
        return null
    }

    /**
     * Mirrors undo: the current state moves onto the undo stack, and the newest redo entry becomes
     * current; null when there is nothing to redo.
     */
    fun redo() : PhotoFilterStackData?{
        if (redoStack.isNotEmpty()){
            undoStack.push(currentState)
            currentState = redoStack.pop()
            updateUndoRedoState()
            return currentState
        }
        return null
    }




    private fun updateUndoRedoState(){
        _canUndo.value = undoStack.isNotEmpty()
        _canRedo.value = redoStack.isNotEmpty()
    }
}
