/*
 * Keeps an undo/redo history of photo edit snapshots, each holding a bitmap copy, its uri, an
 * optional filter id and the uri that filter was applied over. updateStack records a new edit,
 * while undo and redo swap the current snapshot with a stack top, and each path ends by posting
 * whether either stack has entries. currentState must be assigned before any of these calls, since
 * each reads it first.
 */
package com.bramerel.edit.ui.edit.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bramerel.edit.model.PhotoEditStackData

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Stack

import javax.inject.Inject

@HiltViewModel
class PhotoEditViewModel @Inject constructor( @ApplicationContext val context: Context) : ViewModel(){
    lateinit var currentState: PhotoEditStackData

    private val _canUndo = MutableLiveData<Boolean>(false)
    var canUndo: LiveData<Boolean> = _canUndo

    private val _canRedo = MutableLiveData<Boolean>(false)
    var canRedo: LiveData<Boolean> = _canRedo

    val undoStack = Stack<PhotoEditStackData>()
    val redoStack = Stack<PhotoEditStackData>()

    fun updateStack(
        bitmap: Bitmap,
        uri: Uri,
        filterId: Long? = null,
        isCroppedMode: Boolean = false) {
        // Any new edit discards the redo history, so redo only replays states reached through
        // undo.
        redoStack.clear()
        undoStack.push(currentState)

        // Xác định originUri
        val originUri = if (filterId != null) {
            // Example: the current state has uri B and originUri A; a non-cropped filter keeps A
            // as origin, so filters stay based on the unfiltered image, while a cropped one takes
            // B.
            if (isCroppedMode) {
                // Trường hợp đã crop: originUri là uri hiện tại đã cắt
                currentState.uri
            } else {
                // Trường hợp chưa crop: originUri là uri gốc, nếu không có thì là uri hiện tại
                currentState.originUri ?: currentState.uri
            }
        } else {
            // Trường hợp không có filter: originUri là null
            null
        }

        currentState = PhotoEditStackData(
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true),
            uri = uri,
            originUri = originUri,
            filterId = filterId
        )

        updateUndoRedoState()
    }

    fun undo(): PhotoEditStackData? {
        if (undoStack.isNotEmpty()) {
            redoStack.push(currentState)
            currentState = undoStack.pop()
            updateUndoRedoState()
            return currentState
        }
        return null
    }

    fun redo(): PhotoEditStackData? {
        if (redoStack.isNotEmpty()) {
            undoStack.push(currentState)
            currentState = redoStack.pop()
            updateUndoRedoState()
            return currentState
        }
        return null
    }

    private fun updateUndoRedoState() {
        // postValue can be called from any thread but delivers later on the main thread, so
        // observers may miss intermediate values when several posts happen before it runs.
        _canUndo.postValue(undoStack.isNotEmpty())
        _canRedo.postValue(redoStack.isNotEmpty())
    }
}
