/*
 * Shows the solid brush colours from BrushColorAsset and records which one the user tapped.
 * Binding fills solid2 with the colour, and solid1 too unless that row is selected, in which case
 * solid1 turns white. A tap stores the index, reports the colour to the listener and redraws all
 * rows. It then writes background type 0 and the index into the view model, calls saveToStack and
 * finally invokes the gradient reset callback.
 */
package com.bramerel.edit.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.databinding.LayoutItemSolidBinding
import com.bramerel.edit.ui.collage.assets.BrushColorAsset
import com.bramerel.edit.ui.collage.listener.BrushColorListener
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel

@SuppressLint("NotifyDataSetChanged", "CheckResult")
class SolidAdapter(
    private val brushColorListener: BrushColorListener,
    private val viewModel: PhotoCollageViewModel,
    private val resetGradientAdapter: () -> Unit
) : RecyclerView.Adapter<SolidAdapter.ViewHolder>() {

    companion object {
        const val TAG = "SolidAdapter"
    }

    val colors = BrushColorAsset.listColorBrush()

    /**
     * -1 matches no adapter position, so no swatch shows as selected until the first tap.
     */
    var selectedColorIndex = -1// Default selected color index

    inner class ViewHolder(val binding: LayoutItemSolidBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String, isSelected: Boolean) {
            if (isSelected) {
                binding.solid1.setBackgroundColor(Color.WHITE)
            } else {
                // Color.parseColor throws IllegalArgumentException for any asset string it cannot
                // parse, so every entry in colors must be a valid colour string.
                binding.solid1.setBackgroundColor(Color.parseColor(color))
            }
            binding.solid2.setBackgroundColor(Color.parseColor(color))
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemSolidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color = colors[position]
        holder.bind(color, position == selectedColorIndex)
        holder.binding.layout.setOnClickListener {
            selectedColorIndex = position
            brushColorListener.onColorChanged(colors[selectedColorIndex])
            // The previous index is not kept, so the whole list is refreshed to clear the old
            // highlight.
            notifyDataSetChanged()
            viewModel.typeBackground = 0
            viewModel.idBGCurrent = selectedColorIndex
            // Called only after typeBackground and idBGCurrent are set, so the saved state holds
            // this colour choice.
            viewModel.saveToStack()
            resetGradientAdapter.invoke()
        }
    }
}
