/*
 * Shows a selectable grid of PhotoCollageGridBackground images, with cells sized to a fifth of the
 * usable width, and applies a tapped image as the collage background. A tap sends the item's
 * sourceUrl to BackgroundImageListener and stores the position in selectedIndex. It then redraws
 * all rows so only that cell is marked selected, records the choice in PhotoCollageViewModel and
 * calls saveToStack. The adapter and the view model both hold the selection: selectedIndex drives
 * highlighting here, while idBGCurrent and idBGCollectionCurrent keep it in the view model.
 */
package com.bramerel.edit.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bramerel.edit.R
import com.bramerel.edit.data.model.PhotoCollageGridBackground
import com.bramerel.edit.databinding.LayoutItemBackgroundGridBinding
import com.bramerel.edit.ui.collage.listener.BackgroundImageListener
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel

class BackgroundPickerGridAdapter(
    private val backgroundImageListener: BackgroundImageListener,
    private val viewModel: PhotoCollageViewModel,
    private val idBGCollection: Int
): ListAdapter<PhotoCollageGridBackground,BackgroundPickerGridAdapter.ViewHolder>(
    DiffCallback()
) {
    companion object{
        const val TAG = "BackgroundPickerGridAdapter"
    }
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Position of the highlighted cell. The value -1 matches no position, so nothing is
     * highlighted until a tap or an outside assignment.
     */
    var selectedIndex = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemBackgroundGridBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_background_grid,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val background = getItem(position)
        holder.bindData(background,position)
    }

    inner class ViewHolder(
        private var itemBinding: LayoutItemBackgroundGridBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(background: PhotoCollageGridBackground, position: Int) {
            itemBinding.background = background
            itemBinding.isSelected = selectedIndex == position
            val layoutParams = itemBinding.root.layoutParams
            // Divides by 5 rather than 4, so cells are narrower. For example, 1080px at density 3
            // gives (1080 - 276) / 5 = 160px.
            layoutParams.width = (screenWidth - (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                92f,
                itemBinding.root.context.resources.displayMetrics
            ).toInt()))/5
            itemBinding.imageSize = layoutParams.width
            itemBinding.executePendingBindings()
            itemBinding.layout.setOnClickListener {
                backgroundImageListener.onBackgroundChanged(background.sourceUrl)
                selectedIndex = position
                // Rebinding every row is what clears the highlight on the previously selected
                // cell, since only selectedIndex changed.
                notifyDataSetChanged()
                viewModel.typeBackground = 2
                viewModel.idBGCurrent = position
                // idBGCollection comes from the constructor, so one adapter instance always tags
                // its picks with the same collection.
                viewModel.idBGCollectionCurrent = idBGCollection
                viewModel.saveToStack()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoCollageGridBackground>() {
        override fun areItemsTheSame(oldItem: PhotoCollageGridBackground, newItem: PhotoCollageGridBackground): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: PhotoCollageGridBackground, newItem: PhotoCollageGridBackground): Boolean {
            return oldItem == newItem
        }
    }
}
