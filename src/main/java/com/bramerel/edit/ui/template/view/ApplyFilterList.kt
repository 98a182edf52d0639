/*
 * Shows the empty-state filter UI for an empty list, otherwise builds the UI from the filters.
 */
package com.bramerel.edit.ui.template.view

import com.bramerel.edit.data.entity.PhotoCachedFilter

internal fun PhotoMakeTemplateActivity.applyFilterList(filters: List<PhotoCachedFilter>) {
    if (filters.isEmpty()) {
        setupFilterUIEmpty()
    } else {
        setupFilterUI(filters)
    }
}
