/*
 * Shows the loading HUD and returns it, or returns null when hudLoading is unset.
 */
package com.bramerel.edit.ui.template.view

import io.github.rupinderjeet.kprogresshud.KProgressHUD

internal fun PhotoMakeTemplateActivity.showLoadingHud(): KProgressHUD? {
    return hudLoading?.show()
}
