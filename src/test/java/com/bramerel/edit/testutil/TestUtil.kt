package com.bramerel.edit.testutil

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper until [condition] holds; background work (IO, the API stand-in) keeps going meanwhile. */
fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs whatever background work posted to the main thread before the
        // condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The deadline is checked after the condition, so the condition gets one last look at the
        // deadline.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Writes the activity's window as target/screens/<name>.png when -Dscreens=<dir> is given (NATIVE graphics). */
fun screenshot(activity: Activity, name: String) {
    val dir = System.getProperty("screens") ?: return
    val view = activity.window.decorView
    // createBitmap refuses a zero size, which a window has before it is laid out.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File(dir).mkdirs()
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
