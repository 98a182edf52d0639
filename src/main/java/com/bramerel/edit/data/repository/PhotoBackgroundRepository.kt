/*
 * Keeps a local table of collage backgrounds in step with a remote list by downloading each item's
 * thumbnail and full image into the app cache directory and storing their local paths.
 * syncCollectionData reads the cached rows through the DAO, starts one download job per remote
 * item on the IO dispatcher, reports percentage progress as each job finishes, writes only the
 * rows that changed, and then returns a fresh read. downloadImageToLocal names each file after its
 * URL's hash code and passes it to downloadImageToCache. getBitmapFromUrl and
 * saveBitmapToCacheFile are separate helpers that decode a URL into a Bitmap and write a Bitmap to
 * the cache.
 */
package com.bramerel.edit.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bramerel.edit.data.dao.PhotoBackgroundDao
import com.bramerel.edit.data.entity.PhotoBackgroundEntity
import com.bramerel.edit.data.model.PhotoCollageGridBackground
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Singleton
class PhotoBackgroundRepository @Inject constructor(
    private val photoBackgroundDao: PhotoBackgroundDao,
    @ApplicationContext private val context: Context
) {

    suspend fun getLocalBackgroundEntity(): List<PhotoBackgroundEntity> {
        // Runs the DAO read on the IO dispatcher so callers can invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            photoBackgroundDao.getAll()
        }
    }

    // 同步数据
    suspend fun syncCollectionData(
        backgrounds: List<PhotoCollageGridBackground>,
        onProgress: (Int) -> Unit
    ): List<PhotoBackgroundEntity> {
        return withContext(Dispatchers.IO) {
            val cachedList = photoBackgroundDao.getAll()
            // Indexes cached rows by id so each remote item can find its previous paths and URLs;
            // if ids repeat, associateBy keeps the last row.
            val cachedMap = cachedList.associateBy { it.id }
            coroutineScope {
                val total = backgrounds.size
                // Shared by every async child below; the jobs run on IO threads in parallel, so
                // updates to it happen only inside the synchronized block.
                var completed = 0
                val deferredList = backgrounds.map { item ->
                    async {
                        // Items without a cached row download both images; an unchanged URL keeps
                        // the stored path, and an empty path (a failed download) is tried again.
                        val cached = cachedMap[item.id]
                        var thumbPath = cached?.thumbPath.orEmpty()
                        var sourcePath = cached?.sourcePath.orEmpty()

                        // 检测 thumbUrl 是否变化
                        if (cached == null || cached.thumbUrl != item.thumbUrl || thumbPath.isEmpty()) {
                            // Downloads again and overwrites the same hash-named file; on failure
                            // the path becomes empty.
                            thumbPath = downloadImageToLocal(context, item.thumbUrl)
                        }

                        // 检测 sourceUrl 是否变化
                        if (cached == null || cached.sourceUrl != item.sourceUrl || sourcePath.isEmpty()) {
                            sourcePath = downloadImageToLocal(context, item.sourceUrl)
                        }
                        // 构建新的 entity
                        val updated = PhotoBackgroundEntity(
                            id = item.id,
                            name = item.name,
                            thumbUrl = item.thumbUrl,
                            thumbPath = thumbPath,
                            sourceUrl = item.sourceUrl,
                            sourcePath = sourcePath,
                            type = item.type
                        )

                        // All children lock the same scope object, so counting and reporting never
                        // interleave. For example, with total = 4 the callback receives 25, 50, 75
                        // and 100, and it is called on an IO thread. An empty list starts no jobs,
                        // so the division is never reached.
                        synchronized(this@coroutineScope) {
                            completed++
                            val progress = (completed * 100 / total)
                            onProgress(progress)
                        }

                        // 返回需要更新的
                        if (cached == null || cached != updated) updated else null
                    }
                }
                // 等待所有任务完成，并过滤掉 null
                val updates = deferredList.awaitAll().filterNotNull()
                // Rows equal to their cached version were mapped to null, so a sync where nothing
                // changed performs no write.
                if (updates.isNotEmpty()) {
                    photoBackgroundDao.insertAll(updates)
                }

            }
            // 返回最新本地数据
            photoBackgroundDao.getAll()
        }
    }

    /**
     * 图片地址转换为本地地址
     */
    private suspend fun downloadImageToLocal(context: Context, url: String): String {
        return withContext(Dispatchers.IO) {
            // The same URL always maps to the same file name, so a re-download replaces the
            // earlier file instead of adding a new one.
            val fileName = "${url.hashCode()}.jpg"
            val file = downloadImageToCache(context, url, fileName)
            // A failed download yields an empty path, which is still stored in the entity; later
            // syncs retry it because the path is empty.
            file?.absolutePath ?: ""
        }
    }

    /**
     * 根据图片的网络地址获取bitmap图片
     */
    fun getBitmapFromUrl(string: String): Bitmap? {
        try {
            val url = URL(string)
            // Runs a blocking network call on the caller's thread. Any exception, including an
            // HTTP error status that makes inputStream throw, returns null.
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()

            val inputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)

            // Decode the input stream into a Bitmap
            return BitmapFactory.decodeStream(bufferedInputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 保存文件到应用缓存目录指定文件
     */
    fun saveBitmapToCacheFile(
        context: Context,
        bitmap: Bitmap,
        fileName: String = "image_cache.png"
    ): File? {
        var file: File? = null
        try {
            // Get the cache directory (recommended for temporary files)
            file = File(context.cacheDir, fileName)
            // Writes JPEG at quality 100 whatever extension fileName has. Only IOException is
            // caught, and on that error the method returns null.
            val outputStream = FileOutputStream(file)
            // Compress the Bitmap to a JPEG with 100% quality
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            file = null
        }
        return file
    }

    /**
     * 下载网络图片到应用缓存目录指定文件
     */
    fun downloadImageToCache(
        context: Context,
        urlString: String,
        fileName: String = "image_cache.png"
    ): File? {
        var file: File? = null
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = BufferedInputStream(connection.inputStream)

            // Get the cache directory (recommended for temporary files)
            file = File(context.cacheDir, fileName)
            // The file is opened only after the connection succeeds. It is filled by copying 8 KB
            // chunks until read returns -1.
            val outputStream = FileOutputStream(file)

            // Read bytes from the input stream and write to the output stream
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()

        } catch (e: Exception) {
            // Any failure returns null, and downloadImageToLocal turns that into an empty path.
            e.printStackTrace()
            file = null
        }
        return file
    }

}
