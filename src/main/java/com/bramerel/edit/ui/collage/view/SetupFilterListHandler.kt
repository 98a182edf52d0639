/*
 * Picks the activity's filter UI setup: the empty-state setup when the list has no filters,
 * otherwise the list-based one.
 */
package com.bramerel.edit.ui.collage.view

import com.bramerel.edit.data.entity.PhotoCachedFilter

class SetupFilterListHandler(private val activity: CollageActivity) {

    suspend fun handle(list: List<PhotoCachedFilter>) {
        if (list.isEmpty()) {
            activity.setupFilterUIEmpty()
        } else {
            activity.setupFilterUI(list)
        }
    }
}
