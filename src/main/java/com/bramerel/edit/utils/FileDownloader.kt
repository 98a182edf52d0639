/*
 * Streams an HTTP response body into a file while reporting whole-percent progress, and unpacks a
 * zip into a folder one entry at a time. Each call is a suspend function that runs on the IO
 * dispatcher and opens and closes its own streams. A caller can therefore run them in order,
 * download first and then extract, from any coroutine.
 */
package com.bramerel.edit.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads template zips and unpacks them. Both calls move to the IO dispatcher themselves and
 * throw on any failure.
 */
class FileDownloader {

    private val client = OkHttpClient()

    /**
     * onProgress gets each new whole percent on the IO thread, and always ends with 100, also when
     * the server sends no length.
     */
    suspend fun downloadZipFile(url: String, dest: File, onProgress: (Int) -> Unit) = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty body for $url")
            val total = body.contentLength()
            dest.parentFile?.mkdirs()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                dest.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        // With a known length the percent is truncated, so 50 of 200 bytes gives
                        // 25. When the length is unknown (contentLength is -1) the percent stays
                        // at lastPercent, so nothing is reported until the final 100.
                        val percent = if (total > 0) (done * 100 / total).toInt() else lastPercent
                        if (percent != lastPercent) {
                            lastPercent = percent
                            onProgress(percent)
                        }
                    }
                }
            }
            // Skipped when the loop has already reported 100, so the callback does not get 100
            // twice.
            if (lastPercent != 100) onProgress(100)
        }
    }

    /** Entries that would land outside outDir are refused. */
    suspend fun extractZip(zip: File, outDir: File) = withContext(Dispatchers.IO) {
        val root = outDir.canonicalFile
        ZipInputStream(zip.inputStream().buffered()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                // Canonical paths resolve ".." and links. An entry such as ../x resolves outside
                // root and fails the prefix test. That aborts the whole extraction with an
                // IOException, and entries already written are left on disk.
                val file = File(root, entry.name).canonicalFile
                if (!file.path.startsWith(root.path + File.separator)) throw IOException("Bad zip entry ${entry.name}")
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    // copyTo reads only the current entry's data, because ZipInputStream ends each
                    // entry's stream at the entry boundary.
                    file.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}
