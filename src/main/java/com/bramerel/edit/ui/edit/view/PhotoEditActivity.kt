/*
 * Hosts a photo editing screen: it shows the first image passed in the launching intent, then lets
 * the user crop it with UCrop, filter it in PhotoFilterActivity, step back and forth through
 * earlier edits, or pass the current image to PhotoSaveImageActivity. Edit history lives in
 * PhotoEditViewModel. The first image is written straight to currentState, while each later crop
 * or filter result goes through updateStack. Crop and filter screens report back through
 * onActivityResult, which decodes the returned URI with ImageUtils.getTrueBitmap before recording
 * and showing it.
 */
package com.bramerel.edit.ui.edit.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutActivityEditBinding
import com.bramerel.edit.model.PhotoEditStackData
import com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bramerel.edit.utils.ImageUtils
import com.bramerel.edit.utils.getDpToPx
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PhotoEditActivity : Hilt_PhotoEditActivity() {
    private lateinit var binding: LayoutActivityEditBinding
    /**
     * Falls back to an empty string when the intent has no KEY_SAVE_FROM_SCREEN extra.
     */
    private var fromScreen: String = ""
    private val viewModel: PhotoEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_edit)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Only the first URI is used, and isInit is true, so it sets currentState instead of going
        // through updateStack.
        intent.getStringArrayExtra("IMAGE_URIS")?.get(0)?.let { uriStr ->
            Uri.parse(uriStr)?.let { uri ->
                showImageFromUri(uri, true)
            }
        }

        fromScreen = intent.getStringExtra("KEY_SAVE_FROM_SCREEN") ?: ""

        binding.apply {
            btnUndo.setOnClickListener {
                // A null result leaves the displayed image as it is.
                viewModel.undo()?.let { state ->
                    imageEdit.setImageBitmap(state.bitmap)
                }
            }

            btnRedo.setOnClickListener {
                viewModel.redo()?.let { state ->
                    imageEdit.setImageBitmap(state.bitmap)
                }
            }

            btnCancel.setOnClickListener {
                finish()
            }

            btnSave.setOnClickListener {
                saveCurrentImage()
            }

            cutMenu.setOnClickListener {
                // Crops currentState.uri, the latest edited image.
                startCropActivity(viewModel.currentState.uri)
            }

            filterMenu.setOnClickListener { startFilterActivity() }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun saveCurrentImage() {
        val intent = Intent(this, PhotoSaveImageActivity::class.java)
        // Trỏ vào giá trị state hiện tại của ViewModel
        val currentUri = viewModel.currentState.uri
        intent.putExtra("IMAGE_URI", currentUri)
        startActivity(intent)
    }

    /**
     * If getTrueBitmap returns null, neither the view model nor the image view is touched.
     */
    private fun showImageFromUri(imageUri: Uri, isInit: Boolean = false, filterId: Long? = null, isCroppedMode: Boolean = false) {
        ImageUtils.getTrueBitmap(this, imageUri)?.let { bitmap ->
            if (isInit) {
                viewModel.currentState = PhotoEditStackData(bitmap, imageUri)
            } else {
                viewModel.updateStack(bitmap, imageUri, filterId, isCroppedMode)
            }

            binding.imageEdit.setImageBitmap(bitmap)
        }
    }

    private fun startFilterActivity() {
        val intent = Intent(this@PhotoEditActivity, PhotoFilterActivity::class.java)
        // Prefers originUri and uses uri only when originUri is null; 0L is sent when no filterId
        // is stored.
        val currentUri = viewModel.currentState.originUri ?: viewModel.currentState.uri
        intent.putExtra("IMAGE_URI", currentUri.toString())
        val filterId = viewModel.currentState.filterId ?: 0L
        intent.putExtra("FILTERED_ID", filterId)
        intent.putExtra("KEY_FROM_SCREEN_TO_FILTER", "FROM_PHOTO_EDIT")
        // No branch in onActivityResult checks for 111; every OK result that is not
        // UCrop.REQUEST_CROP goes to the filter branch.
        startActivityForResult(intent, 111)
    }

    private fun startCropActivity(imageUri: Uri) {
        // The timestamp gives each crop its own cache file, so URIs kept from earlier crops still
        // point to their own output.
        val destinationUri = Uri.fromFile(
            File(cacheDir, "cropped_${System.currentTimeMillis()}.png")
        )

        val options = UCrop.Options().apply {
            setActiveControlsWidgetColor(ContextCompat.getColor(this@PhotoEditActivity, R.color.main))
            setFreeStyleCropEnabled(true)
            setCropFrameColor(Color.WHITE)
            setCropFrameStrokeWidth(2.getDpToPx())
            setShowCropGrid(false)
        }

        // Starts at a square ratio, but the freestyle option lets the user resize the frame;
        // results come back under UCrop.REQUEST_CROP.
        UCrop.of(imageUri, destinationUri)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK or UCrop.RESULT_ERROR, such as a cancel, falls
        // through and changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        val outputUri = UCrop.getOutput(data!!)
                        outputUri?.let {
                            // A crop keeps the current filterId and is recorded with isCroppedMode
                            // set to true.
                            val filterId = viewModel.currentState.filterId
                            showImageFromUri(it, false, filterId, true)
                        }
                    }

                    else -> {
                        data?.getStringExtra("REQUEST_FILTER")?.let {
                            // Falls back to 0 when the filter screen sends no FILTERED_ID.
                            val filterId = data.getLongExtra("FILTERED_ID", 0)
                            showImageFromUri(Uri.parse(it), false, filterId)
                        }
                    }
                }

            }

            // Shows the crop error as a toast and leaves the edit state unchanged.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(data!!)
                Toast.makeText(this, "Error: ${cropError?.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
