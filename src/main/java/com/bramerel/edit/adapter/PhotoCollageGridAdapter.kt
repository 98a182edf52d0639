/*
 * Shows one preview per collage layout in layoutData and reports taps to the view model.
 * onBindViewHolder sets up the preview view with white divider and outer lines. It then attaches a
 * click listener that forwards the pair at the same index of layoutPosition as type and index, so
 * layoutPosition must have at least as many entries as layoutData.
 */
package com.bramerel.edit.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.databinding.LayoutItemCollageGridBinding
import com.bramerel.edit.ui.collage.photo.grid.PhotoLayout
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel

class PhotoCollageGridAdapter(
    private val viewModel: PhotoHomeViewModel,
    private val layoutData: List<PhotoLayout>,
    private val layoutPosition: List<Pair<Int, Int>>,
) : RecyclerView.Adapter<PhotoCollageGridAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutItemCollageGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var bitmapData: List<Bitmap> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemCollageGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The item count follows layoutData only; layoutPosition is read by index and never sizes
        // the list.
        return layoutData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layout = layoutData[position]
        holder.binding.imageLayout.apply {
            this.setNeedDrawLine(true)
            this.setNeedDrawOuterLine(true)
            // Touch editing is turned off on the preview; choosing a layout goes through the click
            // listener set on the whole item below.
            this.setTouchEnable(false)
            this.setLineSize(6)
            this.setQueShotLayout(layout)
            this.setBackgroundColor(Color.TRANSPARENT)
            this.setColorPaint(Color.WHITE)
        }
        // The listener captures the position at bind time, so row 2 opens the picker with
        // layoutPosition[2].first as type and layoutPosition[2].second as index.
        holder.itemView.setOnClickListener {
            viewModel.onOpenImagePickerCollageGrid(
                type = layoutPosition[position].first,
                index = layoutPosition[position].second
            )
        }
        if (bitmapData.isNotEmpty()) {
            if (layout.areaCount > bitmapData.size) {
                // Fewer bitmaps than areas: repeat them cyclically to fill every area
                for (i in 0 until layout.areaCount) {
                    holder.binding.imageLayout.addQuShotCollage(bitmapData[i % bitmapData.size])
                }
            } else {
                holder.binding.imageLayout.addPieces(bitmapData)
            }
        }
    }
}
