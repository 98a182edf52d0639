package com.bramerel.edit.ui.collage.listener

/** Told when a photo is picked to be blurred into the collage background. */
interface ImageBlurListener {
    /**
     * Nullable, so check the string before turning it into a Uri.
     */
    fun onImageBlurSelected(uriString: String?)
}
