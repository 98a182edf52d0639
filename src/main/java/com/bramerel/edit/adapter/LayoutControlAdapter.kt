/*
 * Lists collage layouts as non-touchable PhotoSquareView previews filled with the current bitmaps,
 * tinting the chosen one white and the rest grey. refreshData supplies layouts and bitmaps and
 * reads the selection again from PhotoCollageViewModel. A tap writes the new index back to the
 * view model and calls saveToStack. The selection therefore lives in both selectedIndex and the
 * view model's layoutSelected, and these two paths keep them in step.
 */
package com.bramerel.edit.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.databinding.LayoutItemLayoutControlBinding
import com.bramerel.edit.ui.collage.photo.PhotoSquareView
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel

class LayoutControlAdapter(
    private val viewModel: PhotoCollageViewModel,
) : RecyclerView.Adapter<LayoutControlAdapter.ViewHolder>() {

    private var bitmapData = listOf<Bitmap>()
    private var layoutData = listOf<PhotoLayout>()

    /**
     * null means no layout is highlighted; otherwise it is compared directly with adapter
     * positions.
     */
    var selectedIndex: Int? = viewModel.layoutSelected.value

    inner class ViewHolder(val binding: LayoutItemLayoutControlBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickCallback {
        fun onItemLayoutClick(photoLayout: PhotoLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutItemLayoutControlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photoLayout = layoutData[position]
        val imgLayout: PhotoSquareView = holder.binding.imageLayout
        // Every bind sets up the preview again (lines drawn, touches off, transparent background),
        // because holders are recycled.
        imgLayout.setNeedDrawLine(true)
        imgLayout.setNeedDrawOuterLine(true)
        imgLayout.setTouchEnable(false)
        imgLayout.setLineSize(6)
        imgLayout.setQueShotLayout(photoLayout)
        imgLayout.setBackgroundColor(Color.TRANSPARENT)
        if (selectedIndex == null || selectedIndex != position) {
            imgLayout.setColorPaint(Color.parseColor("#727586"))
        } else {
            imgLayout.setColorPaint(Color.WHITE)
        }
        // Tapping the row that is already selected does nothing; otherwise the whole list is
        // redrawn so the old highlight turns grey.
        holder.itemView.setOnClickListener {
            if (selectedIndex == null || selectedIndex != position) {
                selectedIndex = position
                viewModel.updateLayoutSelected(position)
                viewModel.saveToStack()
                notifyDataSetChanged()
            }
        }
        if (bitmapData.isNotEmpty()) {
            // Repeat the available bitmaps when the layout has more areas than images
            if (photoLayout.areaCount > bitmapData.size) {
                // Example: areaCount 4 with 3 bitmaps adds indices 0, 1, 2, 0; with equal or fewer
                // areas the whole list goes to addPieces.
                for (i in 0 until photoLayout.areaCount) {
                    val imgInit = bitmapData[i % bitmapData.size]
                    imgLayout.addQuShotCollage(imgInit)
                }
            } else {
                imgLayout.addPieces(bitmapData)
            }
        }
    }

    override fun getItemCount(): Int {
        return layoutData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(
        layouts: List<PhotoLayout>,
        bitmaps: List<Bitmap>?
    ) {
        layoutData = layouts
        // A null argument keeps the previous bitmaps, so layouts can be replaced without
        // resupplying images.
        if (bitmaps != null) {
            bitmapData = bitmaps
        }
        selectedIndex = viewModel.layoutSelected.value
        notifyDataSetChanged()
    }
}
