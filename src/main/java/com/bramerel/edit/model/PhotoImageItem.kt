/*
 * Wraps a Uri with a mutable selectedCount starting at zero; changing it changes equals and
 * hashCode.
 */
package com.bramerel.edit.model

import android.net.Uri

data class PhotoImageItem(val uri: Uri, var selectedCount: Int = 0)
