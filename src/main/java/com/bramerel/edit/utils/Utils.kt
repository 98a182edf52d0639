package com.bramerel.edit.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.core.net.toUri
import com.bramerel.edit.R
import com.bramerel.edit.data.entity.PhotoCachedFilter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object Utils {
    fun retry(times: Int = 3, timeout: Long = 30000L, block: () -> Unit) {
        var lastException: Exception? = null

        // The timeout covers all attempts together, not each one. The calling thread is blocked
        // until an attempt succeeds, every attempt fails, or the timeout ends; at the timeout the
        // running attempt's thread is interrupted, so a blocking call gives up.
        runBlocking {
            withTimeout(timeout) {
                repeat(times) {
                    try {
                        runInterruptible(Dispatchers.IO) { block() }
                        // Cleared on success so the rethrow below is skipped even if earlier
                        // attempts failed.
                        lastException = null
                        return@withTimeout
                    } catch (e: Exception) {
                        lastException = e
                    }
                }

            }
        }
        // Only the last failure is rethrown. If times is zero or less, nothing runs and nothing is
        // thrown.
        lastException?.let { throw it }
    }

    suspend fun <T> retrySuspend(
        times: Int = 3,
        timeout: Long = 30000L,
        block: suspend () -> T
    ): T {
        var lastException: Exception? = null

        // The timeout covers all attempts together, including the 500 ms pauses between them.
        return withTimeout(timeout) {
            repeat(times) {
                try {
                    return@withTimeout block()
                } catch (e: Exception) {
                    // A cancellation caught here is thrown again by delay, because the coroutine
                    // is already cancelled.
                    lastException = e
                    delay(500)
                }
            }
            // Reached only when every attempt failed. If times is zero or less, the generic
            // exception is thrown instead.
            throw lastException ?: Exception("Unknown error")
        }
    }


    /**
     * Applies a filter to the provided [bitmap] using the filter file.
     *
     * @param filter The filter to apply.
     * @param bitmap The original bitmap to apply the filter on.
     * @param filterFile The file containing the filter effect.
     * @return The bitmap with the filter applied or null if there is an error.
     */
    suspend fun applyFilter(
        filter: PhotoCachedFilter,
        bitmap: Bitmap,
        filterFile: File
    ): Bitmap? = withContext(Dispatchers.IO) {
        var resultBitmap: Bitmap? = null
        try {
            // decodeFile returns null for an unreadable file, so the scale call then throws and
            // the method returns null.
            val filterBitmap = BitmapFactory.decodeFile(filterFile.absolutePath)
            val resizedFilterBitmap = filterBitmap.scale(bitmap.width, bitmap.height)

            val finalBitmap = createBitmap(bitmap.width, bitmap.height)
            val canvas = Canvas(finalBitmap)
            // The original is drawn first so the filter layer below is blended over it.
            canvas.drawBitmap(bitmap, 0f, 0f, null)

            val paint = Paint().apply {
                // defaultAlpha is a percentage, for example 50 gives (0.5 * 255).toInt() = 127.
                alpha = ((filter.defaultAlpha / 100f) * 255).toInt()
                xfermode = PorterDuffXfermode(
                    try {
                        // filter.mode must match a PorterDuff.Mode constant name exactly. Any
                        // other value falls back to OVERLAY.
                        PorterDuff.Mode.valueOf(
                            filter.mode
                        )
                    } catch (e: IllegalArgumentException) {
                        PorterDuff.Mode.OVERLAY
                    }
                )
            }
            canvas.drawBitmap(
                resizedFilterBitmap,
                0f,
                0f,
                paint
            )
            paint.xfermode = null
            resultBitmap = finalBitmap

        } catch (e: Exception) {
            e.printStackTrace()

        }
        resultBitmap
    }

    /**
     * Applies a filter to an image from a URI.
     *
     * @param context The context to access the content resolver.
     * @param filter The filter to apply.
     * @param imageUri The URI of the original image.
     * @param filterFile The file containing the filter effect.
     * @return The bitmap with the filter applied or null if there is an error.
     */
    suspend fun applyFilterFromUri(
        context: Context,
        filter: PhotoCachedFilter,
        imageUri: Uri,
        filterFile: File
    ): Bitmap? =
        withContext(Dispatchers.IO) {
            try {
                val originalBitmap = context.contentResolver.openInputStream(imageUri)?.use {
                    BitmapFactory.decodeStream(it)
                }
                // A null stream or an undecodable image yields null without calling applyFilter.
                if (originalBitmap != null)
                    applyFilter(filter, originalBitmap, filterFile)
                else
                    null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun rateApp(context: Context) {
        val uri = "market://details?id=${context.packageName}".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }
        try {
            // The market scheme needs an installed store app. Without one, the web page is opened
            // instead.
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                )
            )
        }
    }

    fun openPrivacyPolicyWithCustomTab(context: Context) {
        val privacyPolicyUrl = "https://policy.example/privacy.html"
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.main))
            .setShowTitle(true)
            .build()
        try {
            // Falls back to a plain browser intent when a custom tab cannot be launched.
            customTabsIntent.launchUrl(context, privacyPolicyUrl.toUri())
        } catch (_: Exception) {
            openPrivacyPolicy(context)
        }
    }

    fun openPrivacyPolicy(context: Context) {
        val privacyPolicyUrl = "https://policy.example/privacy.html"
        try {
            val intent = Intent(Intent.ACTION_VIEW, privacyPolicyUrl.toUri())
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.text_cannot_open_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun applyGradientText(view: TextView, colors: IntArray) {
        val paint = view.paint
        // The width is measured from the current text, so the gradient must be applied again after
        // the text changes.
        val width = paint.measureText(view.text.toString())
        // The gradient runs diagonally from the bottom-left to the top-right of the text. CLAMP
        // repeats the end colours beyond it.
        val shader = LinearGradient(
            0f, view.textSize,
            width, 0f,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        // VALIDATED requires the system to have confirmed that the network actually reaches the
        // internet, not just that it is connected.
        return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
