package com.bramerel.edit.model

/**
 * A share target on the save screen; a null packageName lets the chooser list every app.
 */
data class PhotoShareApp(
    val name: String,
    val packageName: String?,
    val icon: Int
)
