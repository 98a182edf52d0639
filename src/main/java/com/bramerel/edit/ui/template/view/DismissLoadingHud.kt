/*
 * Dismisses the activity's loading HUD and does nothing when hudLoading is null.
 */
package com.bramerel.edit.ui.template.view

internal fun PhotoMakeTemplateActivity.dismissLoadingHud() {
    hudLoading?.dismiss()
}
