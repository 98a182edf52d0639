/*
 * When a folder is picked in an AdapterView, rebuilds the image grid for that folder. Each URI
 * becomes an item carrying its selection count from the activity's shared map, and a new adapter
 * replaces the recycler view's old one. Tapping an image goes to handleSelectedImage, and the
 * camera action asks for permission first.
 */
package com.bramerel.edit.ui.template.view

import android.net.Uri
import android.view.View
import android.widget.AdapterView
import com.bramerel.edit.adapter.PhotoImageAdapter
import com.bramerel.edit.model.PhotoImageItem

internal class GalleryFolderSelectedListener(
    private val folderNames: List<String>,
    private val folderMap: Map<String, List<Uri>>,
    private val activity: PhotoMakeTemplateActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val folderName = folderNames[position]
        // An unknown folder name leaves the current adapter in place.
        val images = folderMap[folderName] ?: return

        // For example, a URI picked twice shows a count of 2, and one never picked shows 0.
        val mappedImages = images.map { uri ->
            PhotoImageItem(uri, activity.imageSelectedCountMap[uri] ?: 0)
        }

        activity.recyclerViewImages.adapter = PhotoImageAdapter(
            mappedImages,
            { item -> activity.handleSelectedImage(item.uri) },
            {
                activity.requestCameraPermission { granted ->
                    if (granted) {
                        // The URI is stored on the activity before launching, and a null URI skips
                        // the launch.
                        activity.cameraImageUri = activity.createImageUri()
                        activity.cameraImageUri?.let { activity.cameraLauncher.launch(it) }
                    } else {
                        activity.toastShort("Permission Denied")
                    }
                }
            },
            null,
            activity.imageSelectedCountMap
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
