/*
 * Loads a picture from a Uri as an upright Bitmap: it decodes the picture first, then applies the
 * EXIF orientation through a Matrix.
 */
package com.bramerel.edit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

object ImageUtils {

    /**
     * Decodes a content:// or file:// picture upright, with its EXIF orientation applied; alpha is
     * kept. Null when the Uri cannot be read or decoded.
     */
    fun getTrueBitmap(context: Context, uri: Uri): Bitmap? = try {
        val resolver = context.contentResolver
        // The Uri is opened twice because decoding consumes the first stream, so EXIF is read from
        // a fresh one. A null stream or undecodable data makes the whole result null.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { bitmap ->
            val orientation = resolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
                // Transpose is a 90° turn followed by a horizontal mirror. Transverse does the
                // same starting from -90°.
                ExifInterface.ORIENTATION_TRANSPOSE -> matrix.apply { setRotate(90f); postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                ExifInterface.ORIENTATION_TRANSVERSE -> matrix.apply { setRotate(-90f); postScale(-1f, 1f) }
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            }
            // A normal or unknown orientation, or no second stream, leaves the matrix as identity.
            // In that case the decoded bitmap itself is returned, with no copy.
            if (matrix.isIdentity) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    } catch (e: Exception) {
        null
    }
}
