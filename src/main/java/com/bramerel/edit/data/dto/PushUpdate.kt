package com.bramerel.edit.data.dto

/**
 * Update notice stored in Hawk under "config_update_version". Every field has a default, so
 * PushUpdate() is the "no update" value: status false keeps the sheet hidden, and an empty
 * newPackage points the store link at this app.
 */
data class PushUpdate(
    var status: Boolean = false,
    var required: Boolean = false,
    var versionName: String = "",
    var title: String = "",
    var message: String = "",
    var newPackage: String = ""
)
