/*
 * Swaps the selected cell's image for a new URI. It stores the URI, loads the bitmap and places it
 * in the grid, reapplies that cell's stored filter, then saves the cell index to the view model's
 * stack.
 */
package com.bramerel.edit.ui.collage.view

import com.bramerel.edit.data.entity.PhotoCachedFilter

class SetSelectedImage(private val activity: CollageActivity, private val uri: String) {

    suspend fun run() {
        activity.viewModel.imageUris[activity.idImageSelected] = uri
        val bitmap = activity.loadBitmapFromUriString(activity.applicationContext, uri)
        activity.binding.queShotGridView.replace(bitmap, "")
        if (activity.viewModel.imageFilter[activity.idImageSelected] == -1L) {
            activity.applyFilter(PhotoCachedFilter(-1L))
        } else {
            for (item in activity.viewModel.filters.value) {
                if (item.id == activity.viewModel.imageFilter[activity.idImageSelected]) {
                    activity.applyFilter(item)
                }
            }
        }
        activity.viewModel.saveToStack(activity.idImageSelected)
    }
}
