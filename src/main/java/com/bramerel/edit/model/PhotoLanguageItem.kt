/*
 * Holds a language code, its name and an Int image for one language.
 */
package com.bramerel.edit.model

data class PhotoLanguageItem(
    val languageCode: String,
    val languageName: String,
    val languageImage: Int
)
