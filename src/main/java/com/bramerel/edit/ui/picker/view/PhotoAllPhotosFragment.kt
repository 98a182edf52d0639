/*
 * Shows the image list of the activity-wide picker view model in a three-column grid, keeping only
 * entries whose show flag is set. Taps on an image go to the view model's click handler. Tapping
 * the camera tile starts a chain of two launchers: the permission request, then on a grant
 * openCamera, which inserts a MediaStore row and passes its Uri to the take-picture contract. The
 * result of that contract either adds the photo to the view model or deletes the row.
 * cameraImageUri carries the row from openCamera to that result, and the optional Callback hears
 * of each step.
 */
package com.bramerel.edit.ui.picker.view

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoImageGridAdapter
import com.bramerel.edit.databinding.LayoutFragmentAllPhotosBinding
import com.bramerel.edit.model.PhotoMediaImage
import com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * "All Photos" tab of the picker: every image that passes the album filter, with the camera tile
 * first. A photo taken with the camera is added to the shared list.
 */
@AndroidEntryPoint
class PhotoAllPhotosFragment : Hilt_PhotoAllPhotosFragment() {

    companion object {
        /**
         * The callback is a plain field rather than a fragment argument, so an instance made any
         * other way has a null callback, and every call through ?. then does nothing.
         */
        fun newInstance(callback: Callback): PhotoAllPhotosFragment {
            return PhotoAllPhotosFragment().apply {
                this.callback = callback
            }
        }
    }

    /**
     * Reports picker events to the host activity.
     */
    interface Callback {
        fun onImageSelect()
        fun onClickCamera()
        fun onAllowCamera()
        fun onDenyCamera()
    }

    private lateinit var binding: LayoutFragmentAllPhotosBinding
    private var callback: Callback? = null
    private var cameraImageUri: Uri? = null

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model shares the same list, including the photo added after a shot.
     */
    private val viewModel: PhotoImagePickerViewModel by activityViewModels()

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. A null
     * cameraImageUri means no shot is pending, and the result is ignored.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = cameraImageUri ?: return@registerForActivityResult
            if (saved) {
                // Passed the app name, the same string openCamera uses as the folder under
                // Pictures.
                viewModel.addNewImage(PhotoMediaImage(uri, getString(R.string.app_name)))
            } else {
                // Drop the empty MediaStore row made for a cancelled shot.
                requireContext().contentResolver.delete(uri, null, null)
            }
            // Cleared after either outcome, so a later result that was not started by openCamera
            // finds no Uri.
            cameraImageUri = null
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                callback?.onAllowCamera()
                openCamera()
            } else {
                callback?.onDenyCamera()
            }
        }

    /**
     * Every tap on the camera tile goes through the permission launcher. A grant, including one
     * for a permission already held, leads on to openCamera.
     */
    private val imageAdapter = PhotoImageGridAdapter(openCamera = {
        callback?.onClickCamera()
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }, onImageClick = {
        callback?.onImageSelect()
        viewModel.onImageClicked(it)
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentAllPhotosBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = imageAdapter

        // Tied to viewLifecycleOwner, so the observer ends with the view, and a recreated view
        // does not add a second one. The adapter never receives entries whose show flag is false.
        viewModel.allImages.observe(viewLifecycleOwner) {
            imageAdapter.submitList(it.filter { image -> image.show })
        }
        return binding.root
    }

    /**
     * The camera writes straight into a new MediaStore entry under Pictures/<app name>, so the
     * photo lands in that album.
     */
    private fun openCamera() {
        val values = ContentValues().apply {
            // The millisecond timestamp keeps the names of successive shots apart.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)
            )
        }
        // When insert returns null, no camera is launched and cameraImageUri keeps its old value.
        val uri = requireContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ) ?: return
        // Stored before the launch, so the result callback knows which row to keep or delete.
        cameraImageUri = uri
        takePictureLauncher.launch(uri)
    }
}
