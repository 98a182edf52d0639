/*
 * Reapplies each collage cell's stored filter. For every cell index below the collage type count,
 * it reads the filter id saved in the view model and hands the matching filter to the activity.
 */
package com.bramerel.edit.ui.collage.view

import com.bramerel.edit.data.entity.PhotoCachedFilter

class ObserveCollageFilterApplier(private val activity: CollageActivity) {

    suspend fun run() {
        // The !! throws if typeCollage is null; a value of 4 walks indices 0..3.
        val typeNumber = activity.viewModel.typeCollage.value!!
        for (i in 0..<typeNumber) {
            val filterId = activity.viewModel.imageFilter[i]
            // An id of -1 stands for the unfiltered image
            if (filterId == -1L) {
                activity.applyFilter(PhotoCachedFilter(-1L), i)
            } else {
                // Every filter with a matching id is applied, and an id missing from the list
                // leaves that cell unchanged.
                for (item in activity.viewModel.filters.value) {
                    if (item.id == filterId) {
                        activity.applyFilter(item, i)
                    }
                }
            }
        }
    }
}
