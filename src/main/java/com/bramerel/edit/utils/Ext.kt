/*
 * Holds a short-toast helper and dp-to-pixel conversions. The conversions read the system display
 * metrics, so they need no Context.
 */
package com.bramerel.edit.utils

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Float.getDp() : Float {
    return android.util.TypedValue.applyDimension(
        android.util.TypedValue.COMPLEX_UNIT_DIP, this,
        android.content.res.Resources.getSystem().displayMetrics
    )
}

fun Float.getDpToPx() : Float {
    return android.content.res.Resources.getSystem().displayMetrics.density * this
}
fun Int.getDpToPx() : Int {
    // Truncates, so 10 dp at density 2.625 gives 26 px.
    return (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
}
