/*
 * Scales a source image to fit given bounds, then strips its background, and exposes the result
 * and a busy flag through LiveData. The resize runs on the Default dispatcher and the segmentation
 * on IO, but both LiveData writes happen back in the coroutine's main-thread context, so they can
 * use value rather than postValue. Segmentation tries the subject segmenter first, then the selfie
 * segmenter. If both throw, the resized image is used unchanged.
 */
package com.bramerel.edit.ui.removebg

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.edit.model.PhotoBackgroundRemovalManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditBackgroundViewModel : ViewModel() {

    private val _bitmapState = MutableLiveData<BitmapState>()
    val bitmapState: LiveData<BitmapState> = _bitmapState

    private val _isProcessing = MutableLiveData<Boolean>()
    val isProcessing: LiveData<Boolean> = _isProcessing

    fun processImage(context: Context, originalBitmap: Bitmap, maxWidth: Int, maxHeight: Int) {
        viewModelScope.launch {
            // Set before any work starts so observers see the busy state while both background
            // steps run.
            _isProcessing.value = true
            val resizedOriginal = withContext(Dispatchers.Default) {
                resizeBitmap(originalBitmap, maxWidth, maxHeight)
            }
            val removeBackgroundManager = PhotoBackgroundRemovalManager(context)
            val processedBitmap = withContext(Dispatchers.IO) {
                try {
                    val result = removeBackgroundManager.removeBackgroundWithSubjectSegmenter(resizedOriginal)
                    // A result that is the very bitmap passed in counts as no change, which sends
                    // the image on to the selfie segmenter.
                    if (result != resizedOriginal) {
                        result
                    } else {
                        removeBackgroundManager.removeBackgroundWithSelfieSegmenter(resizedOriginal)
                    }
                } catch (e: Exception) {
                    // Fall back to the selfie segmenter, then to the unprocessed bitmap
                    try {
                        removeBackgroundManager.removeBackgroundWithSelfieSegmenter(resizedOriginal)
                    } catch (e: Exception) {
                        resizedOriginal
                    }
                }
            }
            // The resized image, not the caller's input, is stored as the original so both bitmaps
            // share the same dimensions.
            _bitmapState.value = BitmapState(
                originalBitmap = resizedOriginal,
                workingBitmap = processedBitmap
            )
            _isProcessing.value = false
        }
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight while keeping its aspect ratio, and scales up
     * as well as down.
     */
    internal fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        val ratio = width.toFloat() / height
        val maxRatio = maxWidth.toFloat() / maxHeight
        val newWidth: Int
        val newHeight: Int

        // For example, 4000x3000 into 1080x1920 gives ratio 1.33 and maxRatio 0.56, so width
        // becomes 1080 and height becomes 810.
        if (ratio > maxRatio) {
            newWidth = maxWidth
            newHeight = (maxWidth / ratio).toInt()
        } else {
            newHeight = maxHeight
            newWidth = (maxHeight * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
}
