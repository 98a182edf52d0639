/*
 * Shows filter thumbnails and tracks one selected filter by id. Items with id -1 are drawn as the
 * original-image entry, ids below -1 as placeholders with a loading overlay, and all others as
 * plain thumbnails. setSelectedFilter updates selectedFilterId and rebinds only the two affected
 * rows, and onBindViewHolder reads that id to draw the selection stroke.
 */
package com.bramerel.edit.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.card.MaterialCardView
import com.bramerel.edit.R
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.utils.BaseAdapter

class PhotoFilterItemAdapter(
    private val onClick: (PhotoCachedFilter) -> Unit
) : BaseAdapter<PhotoCachedFilter>(
    R.layout.layout_item_filter,
    object : DiffUtil.ItemCallback<PhotoCachedFilter>() {
        override fun areItemsTheSame(oldItem: PhotoCachedFilter, newItem: PhotoCachedFilter) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PhotoCachedFilter, newItem: PhotoCachedFilter) =
            oldItem == newItem
    }
) {
    // Starts at -1, the same id bind treats as the original entry, so that entry counts as
    // selected until another filter is chosen.
    var selectedFilterId: Long = -1L
    fun setSelectedFilter(filter: PhotoCachedFilter): Boolean {
        val previousId = selectedFilterId
        selectedFilterId = filter.id
        // Picking the same filter again returns false with no rebind; the result tells the caller
        // whether the selection changed.
        if (previousId == selectedFilterId) return false
        // Rows are found by id in currentList; moving from id 7 at index 3 to id 12 at index 5
        // rebinds rows 3 and 5 and returns true.
        val previousIndex = currentList.indexOfFirst { it.id == previousId }
        val newIndex = currentList.indexOfFirst { it.id == selectedFilterId }
        notifyItemChanged(previousIndex)
        notifyItemChanged(newIndex)
        return true
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val isSelected = item.id == selectedFilterId
        val isOriginal = item.id == -1L
        val isTemp = item.id < -1L

        val filterCard = holder.binding.root.findViewById<MaterialCardView>(R.id.filterCard)
        val iconOriginal = holder.binding.root.findViewById<ImageView>(R.id.iconOriginal)
        val filterThumb = holder.binding.root.findViewById<ImageView>(R.id.filterThumb)
        val loadingOverlay = holder.binding.root.findViewById<FrameLayout>(R.id.loadingOverlay)

        filterCard.apply {
            // The stroke is 4 wide on any selected item but coloured only for non-placeholders, so
            // a selected placeholder keeps a transparent stroke.
            strokeColor = if (isSelected && !isTemp) ContextCompat.getColor(
                context,
                R.color.main
            ) else Color.TRANSPARENT
            strokeWidth = if (isSelected) 4 else 0
        }

        when {
            isOriginal -> {
                iconOriginal.visibility = View.VISIBLE
                loadingOverlay.visibility = View.GONE
                filterThumb.setImageDrawable(null)
                filterThumb.setBackgroundResource(R.drawable.background_filter_thumb)
            }

            isTemp -> {
                iconOriginal.visibility = View.GONE
                loadingOverlay.visibility = View.VISIBLE
                filterThumb.setBackgroundResource(R.drawable.image_example_filter)
            }

            else -> {
                iconOriginal.visibility = View.GONE
                loadingOverlay.visibility = View.GONE
            }
        }

        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
