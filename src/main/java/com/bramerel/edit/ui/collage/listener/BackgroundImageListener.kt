package com.bramerel.edit.ui.collage.listener

/** Told when a picture from a background collection is picked; [uri] is where it is loaded from. */
interface BackgroundImageListener {
    /**
     * Nullable, so an implementer must handle a call with no uri.
     */
    fun onBackgroundChanged(uri: String?)
}
