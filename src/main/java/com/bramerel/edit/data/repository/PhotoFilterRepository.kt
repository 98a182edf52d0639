package com.bramerel.edit.data.repository

import android.content.Context
import com.bramerel.edit.data.dao.PhotoCachedFilterDao
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.data.model.PhotoFilter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.writeBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class PhotoFilterRepository @Inject constructor(
    private val photoCachedFilterDao: PhotoCachedFilterDao,
    @ApplicationContext private val context: Context
) {

    // Hàm lấy danh sách filter đã lưu local
    suspend fun getLocalFilters(): List<PhotoCachedFilter> = withContext(Dispatchers.IO) {
        photoCachedFilterDao.getAll()
    }

    suspend fun syncFilterData(apiPhotoFilters: List<PhotoFilter>): List<PhotoCachedFilter> =
        withContext(Dispatchers.IO) {
            val cachedMap = photoCachedFilterDao.getAll().associateBy { it.id }

            // coroutineScope waits for every async download; if one throws, the others are
            // cancelled and insertAll is never reached for any item.
            coroutineScope {
                // 1. Xử lý song song từng filter
                val deferredList = apiPhotoFilters.map { apiFilter ->
                    async {
                        val cached = cachedMap[apiFilter.id]

                        var localSource = cached?.sourcePath ?: ""
                        var localThumb = cached?.thumbPath ?: ""
                        // thumbFilteredPath is carried over from the cache and never refreshed
                        // here, even when the thumb URL changes.
                        val localThumbFiltered = cached?.thumbFilteredPath ?: ""

                        // Nếu URL API đổi -> Tải lại
                        val isSourceChanged = cached?.sourceUrl != apiFilter.sourceUrl
                        // With no cached row, both comparisons are true because null differs from
                        // any URL, so a new filter always downloads both images.
                        val isThumbChanged = cached?.thumbUrl != apiFilter.thumbUrl

                        // Tải ảnh đồng thời (Concurrent)
                        if (isSourceChanged) localSource = downloadImageToLocal(context, apiFilter.sourceUrl)
                        if (isThumbChanged) localThumb = downloadImageToLocal(context, apiFilter.thumbUrl)

                        val newCachedItem = PhotoCachedFilter(
                            id = apiFilter.id,
                            name = apiFilter.name,
                            categoryName = apiFilter.categoryName,
                            thumbUrl = apiFilter.thumbUrl,
                            thumbPath = localThumb,
                            sourceUrl = apiFilter.sourceUrl,
                            sourcePath = localSource,
                            type = apiFilter.type,
                            thumbFilteredPath = localThumbFiltered,
                            mode = apiFilter.mode,
                            defaultAlpha = apiFilter.defaultAlpha.toIntOrNull() ?: 70
                        )

                        // Chỉ trả về object mới nếu có sự thay đổi, nếu không thì trả về null để bỏ qua
                        if (cached == null || cached != newCachedItem) newCachedItem else null
                    }
                }

                // 2. Chờ tất cả hoàn thành
                val updatedItems = deferredList.awaitAll().filterNotNull()

                // 3. Lưu batch vào DB 1 lần duy nhất
                if (updatedItems.isNotEmpty()) {
                    // Cached filters missing from the API list are left in the table and still
                    // come back from getAll.
                    photoCachedFilterDao.insertAll(updatedItems)
                }
            }

            // Trả về danh sách mới nhất từ DB
            photoCachedFilterDao.getAll()
        }

    /**
     * Files are keyed by url.hashCode(), so two URLs with equal hash codes share one file and the
     * second download is skipped because the file already exists.
     */
    private suspend fun downloadImageToLocal(context: Context, url: String): String = withContext(Dispatchers.IO) {
        val fileName = "${url.hashCode()}.jpg"
        val file = File(context.cacheDir, fileName)

        // An existing file is reused without a request. A URL whose image changed on the server
        // keeps its old bytes until the cache directory is cleared.
        if (!file.exists()) {
            val request = Request.Builder().url(url).build()
            val response = OkHttpClient().newCall(request).execute()
            // An error status (e.g. 404) fails the download instead of saving the error page as the image.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code} for $url")
            }
            // If the body is null nothing is written, yet the path is still returned, so the
            // stored path can point to a file that does not exist.
            response.body?.bytes()?.let { file.writeBytes(it) }
        }
        file.absolutePath
    }
}
