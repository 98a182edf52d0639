/*
 * Holds shared string constants so the same text is used wherever a value is written and read
 * back. Matching is by value, not by constant name; FILTER, for instance, holds a different string
 * from its name. Renaming a constant changes nothing at runtime, but changing a value breaks any
 * reader or stored entry still using the old one.
 */
package com.bramerel.edit.utils

object Constant {
    const val KEY_FROM_SPLASH = "KEY_FROM_SPLASH"
    const val config_update_version = "config_update_version"
    const val language_ob_old_user = "language_ob_old_user_v101"
    const val KEY_SAVE_FROM_SCREEN = "KEY_SAVE_FROM_SCREEN"
    const val KEY_FROM_SCREEN_TO_FILTER = "KEY_FROM_SCREEN_TO_FILTER"
    const val KEY_SCREEN_REMOVE_BG = "KEY_SCREEN_REMOVE_BG"
    const val KEY_SCREEN_IMAGE_PICKER = "KEY_SCREEN_IMAGE_PICKER"
    const val IMAGE_URI = "IMAGE_URI"
    const val IMAGE_URIS = "IMAGE_URIS"
    const val IMAGE_URI_1 = "IMAGE_URI_1"
    const val ADD_1_IMAGE_COLLAGE = "ADD_1_IMAGE_COLLAGE"
    const val FROM_PHOTO_EDIT = "FROM_PHOTO_EDIT"
    const val FILTER = "EDIT"
    const val REMOVE_BG = "REMOVE_BG"
    const val BITMAP_PATH = "BITMAP_PATH"
    const val BITMAP = "BITMAP"
    const val FILTERED_ID = "FILTERED_ID"
    const val COLLAGE_GRID = "COLLAGE_GRID"
    const val COLLAGE_GRID_TYPE = "COLLAGE_GRID_TYPE"
    const val COLLAGE_GRID_INDEX = "COLLAGE_GRID_INDEX"

    const val MAX_SELECTABLE = "MAX_SELECTABLE"
    const val TEMPLATE_COLLECTION_ID = "TEMPLATE_COLLECTION_ID"
    const val TEMPLATE_COLLECTION_NAME = "TEMPLATE_COLLECTION_NAME"
    const val TEMPLATE_ID = "TEMPLATE_ID"
    const val PICKER_TARGETS = "PICKER_TARGETS"
}
