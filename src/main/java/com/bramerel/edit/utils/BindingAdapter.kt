/*
 * Data binding adapters let layout attributes load images with Glide and attach RecyclerView and
 * ViewPager2 adapters with default layout managers. Others size views in pixels, dp or as a
 * percent of the parent, and add drag-to-resize. They also set download status text and convert
 * hex strings to colors. Generated binding code calls each function when its bound expression
 * changes, and the functions share no state.
 */
package com.bramerel.edit.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bramerel.edit.R
import com.bramerel.edit.data.entity.PhotoCachedFilter
import java.io.File

@BindingAdapter("imageUri")
fun loadImage(view: ImageView, uri: Uri?) {
    // A null uri leaves the view untouched, so any earlier image stays shown.
    uri?.let {
        Glide.with(view.context)
            .load(it)
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(view)
    }
}

@BindingAdapter("imagePath")
fun loadImage(view: ImageView, photoCachedFilter: PhotoCachedFilter) {
    val path = photoCachedFilter.thumbPath

    // An empty thumbPath skips loading and the view keeps its current image.
    if (path.isNotEmpty()) {
        Glide.with(view.context)
            .load(File(path))
            .into(view)
    }
}

@BindingAdapter("imageTint")
fun setImageTint(view: ImageView, color: Int) {
    view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // A null or empty url skips loading, as with the uri overload.
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(view)
    }
}

@BindingAdapter("viewPagerAdapter")
fun setViewPagerAdapter(viewPager: ViewPager2, adapter: RecyclerView.Adapter<*>) {
    viewPager.adapter = adapter
}

@BindingAdapter("adapterHorizontal")
fun setRecyclerViewHorizontalAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    adapter?.let {
        // The adapter is replaced on every call, but a layout manager is added only when none is
        // set, so one given in XML or code is kept.
        recyclerView.adapter = it
        // LayoutManager mặc định là LinearLayoutManager (horizontal)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }
}


@BindingAdapter("adapterVertical")
fun setRecyclerViewVerticalAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    adapter?.let {
        recyclerView.adapter = it
        // LayoutManager mặc định là LinearLayoutManager (vertical)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }
}

@BindingAdapter("adapterGrid4Columns")
fun setRecyclerViewGridAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    adapter?.let {
        recyclerView.adapter = it
        // LayoutManager mặc định là GridLayoutManager 4 cột
        if (recyclerView.layoutManager == null) {
            // The default is a vertical GridLayoutManager with 4 columns.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        }
    }
}

@BindingAdapter("imageSize")
fun setImageSize(view: View, size: Int?) {
    // The size is in raw pixels, and null becomes 0, which collapses the view to 0 by 0.
    val value = size ?: 0
    // Requires layoutParams to be present, as it is once the view has a parent.
    view.layoutParams.width = value
    view.layoutParams.height = value
    view.requestLayout()
}

@BindingAdapter("enableDragResize")
fun setEnableDragResize(view: View, enable: Boolean) {
    // A false value installs no listener.
    if (!enable) return

    view.setOnTouchListener(object : View.OnTouchListener {
        // Each listener keeps its own drag origin, reset on every ACTION_DOWN.
        var initialY = 0f
        var initialHeight = 0

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawY is screen-relative, so the offset stays stable while the view itself
                    // changes height.
                    initialY = event.rawY
                    initialHeight = view.height
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = (event.rawY - initialY).toInt()
                    // Giới hạn chiều cao trong khoảng 100px đến 600px
                    val minHeight = 100
                    val maxHeight = 600
                    // Pixels, not dp. A 300 px view dragged down 400 px gives 700, clamped to 600.
                    // Dragged up 250 px it gives 50, raised to 100.
                    val newHeight = (initialHeight + dy).coerceIn(minHeight, maxHeight)

                    val params = view.layoutParams
                    params.height = newHeight
                    view.layoutParams = params
                    return true
                }
            }
            // Other actions, such as ACTION_UP, are not consumed.
            return false
        }
    })
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:background")
fun setBackgroundResource(frameLayout: FrameLayout, resource: Int) {
    frameLayout.setBackgroundResource(resource)
}

@BindingAdapter("layoutDp")
fun setLayoutDp(view: View, dp: Int) {
    val density = view.context.resources.displayMetrics.density
    // toInt truncates. For example, 40 dp at density 2.75 gives 110 px, and 15 dp at 2.625 gives
    // 39.375, so 39 px.
    val px = (dp * density).toInt()
    val params = view.layoutParams
    params.width = px
    params.height = px
    view.layoutParams = params
}

@BindingAdapter("layoutWidthDp")
fun setLayoutWidthDp(view: View, dp: Int) {
    val density = view.context.resources.displayMetrics.density
    val px = (dp * density).toInt()
    val params = view.layoutParams
    params.width = px
    view.layoutParams = params
}

@BindingAdapter("layoutHeightDp")
fun setLayoutHeightDp(view: View, dp: Int) {
    val density = view.context.resources.displayMetrics.density
    val px = (dp * density).toInt()
    val params = view.layoutParams
    params.height = px
    view.layoutParams = params
}

@SuppressLint("SupportAnnotationUsage")
@BindingConversion
fun fromHexColor(colorString: String): Int {
    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for anything it cannot parse.
    return Color.parseColor(colorString)
}

@BindingAdapter("progressPercent")
fun setProgressWidth(view: View, percent: Int) {
    // Cần width của parent để tính ra pxWidth
    view.post {
        // post defers until after layout so the parent has a measured width. A parent that is not
        // a View ends the task with no change.
        val parent = (view.parent as? View) ?: return@post
        val totalWidth = parent.width
        // Integer math truncates. A 1080 px parent at 37 percent gives 39960 / 100 = 399 px.
        val newWidth = totalWidth * percent / 100
        val params = view.layoutParams
        params.width = newWidth
        view.layoutParams = params
    }
}

@BindingAdapter(
    value = ["isDownloaded", "isDownloading", "percent"],
    requireAll = true
)
fun setStatusText(
    view: TextView,
    isDownloaded: Boolean,
    isDownloading: Boolean,
    percent: Int
) {
    // The order sets priority: when both flags are true, the downloaded text wins over the
    // percent.
    val text = when {
        isDownloaded -> view.context.getString(R.string.use)
        isDownloading -> "$percent%"
        else -> view.context.getString(R.string.get)
    }
    view.text = text
}

@BindingAdapter("isUserInputEnabled")
fun ViewPager2.bindUserInputEnabled(enabled: Boolean) {
    this.isUserInputEnabled = enabled
}
