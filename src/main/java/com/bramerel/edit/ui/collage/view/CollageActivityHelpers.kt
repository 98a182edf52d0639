/*
 * Each function builds a new helper object from its arguments and returns the result of that
 * object's single call, so callers keep no helper between calls. All of them except
 * loadPhotoTarget are suspend functions and must run in a coroutine.
 */
package com.bramerel.edit.ui.collage.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bumptech.glide.request.target.CustomTarget
import kotlin.jvm.internal.Ref

// The functions CollageActivity calls, each running one of the helper classes of this package.

internal suspend fun loadPickedImage(activity: CollageActivity, uri: String) =
    SetSelectedImage(activity, uri).run()

internal suspend fun refreshFilterList(activity: CollageActivity, list: List<PhotoCachedFilter>) =
    SetupFilterListHandler(activity).handle(list)

/**
 * As an extension on Context, any Context can decode, not only the activity; the receiver becomes
 * the loader's second argument.
 */
internal suspend fun Context.decodeUriBitmap(uri: String): Bitmap? =
    LoadBitmapFromUriString(uri, this).load()

/**
 * Ref.IntRef is a mutable holder, so targets built with the same one share one counter rather than
 * each holding a copy of the number.
 */
internal fun loadPhotoTarget(
    bitmaps: MutableList<Bitmap?>,
    index: Int,
    loadedCount: Ref.IntRef,
    count: Int,
    imageUris: List<String>,
    activity: CollageActivity,
): CustomTarget<Bitmap> = PhotoLoadTarget(bitmaps, index, loadedCount, count, imageUris, activity)

internal suspend fun refreshCollageImages(activity: CollageActivity) =
    ReplaceImageBitmap(activity).run()

internal suspend fun refreshCollageFilters(activity: CollageActivity) =
    ObserveCollageFilterApplier(activity).run()

internal suspend fun Context.blurBitmapFromUri(uri: Uri, radius: Float): Bitmap? =
    LoadAndBlurBitmapFromUri(this, uri, radius).load()

internal suspend fun applyBlurToImage(uriString: String, activity: CollageActivity) =
    ApplyBlurredImage(uriString, activity).run()
