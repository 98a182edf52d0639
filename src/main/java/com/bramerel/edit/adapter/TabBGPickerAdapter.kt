/*
 * Shows background picker tabs from a ListAdapter of PhotoBackgroundCollection, diffed by id and
 * then by equals. Items with id -1 named "shop", "blend" or "color" show their own fixed tab view,
 * and every other item shows the collection tab bound to that item. One position is highlighted at
 * a time. A tap moves the highlight, refreshes only the old and new rows, then passes the item to
 * onOpenCollectionSelected.
 */
package com.bramerel.edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemTabBgPickerBinding
import com.bramerel.edit.model.PhotoBackgroundCollection
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel

class TabBGPickerAdapter(
    private val viewModel: PhotoCollageViewModel,
    private val onOpenCollectionSelected: (PhotoBackgroundCollection) -> Unit,
) : ListAdapter<PhotoBackgroundCollection, TabBGPickerAdapter.ViewHolder>(
        DiffCallback(),
    ) {
    /**
     * Starts at 1, so the second item is highlighted before any tap. The highlight follows the
     * position, not the id, so reordering via submitList leaves it on the same slot.
     */
    var selectedPosition: Int = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<LayoutItemTabBgPickerBinding>(
                LayoutInflater.from(
                    parent.context,
                ),
                R.layout.layout_item_tab_bg_picker, parent, false,
            ),
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bindData(item, position == selectedPosition)
    }

    inner class ViewHolder(private var itemBinding: LayoutItemTabBgPickerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(
            item: PhotoBackgroundCollection,
            isSelected: Boolean,
        ) {
            itemBinding.isSelected = isSelected
            itemBinding.executePendingBindings()

            // INVISIBLE rather than GONE keeps the indicator's space, so a row keeps its size when
            // its selection changes.
            if (isSelected) {
                itemBinding.layoutSelected.visibility = View.VISIBLE
            } else {
                itemBinding.layoutSelected.visibility = View.INVISIBLE
            }

            // An id of -1 alone does not pick a special tab; an item with id -1 and any other name
            // falls to the last branch and shows as a collection.
            if (item.id == -1 && item.name == "shop") {
                itemBinding.tabShop.visibility = View.VISIBLE
                itemBinding.tabBlend.visibility = View.INVISIBLE
                itemBinding.tabColor.visibility = View.INVISIBLE
                itemBinding.tabBGCollection.visibility = View.INVISIBLE
            } else if (item.id == -1 && item.name == "blend") {
                itemBinding.tabShop.visibility = View.INVISIBLE
                itemBinding.tabBlend.visibility = View.VISIBLE
                itemBinding.tabColor.visibility = View.INVISIBLE
                itemBinding.tabBGCollection.visibility = View.INVISIBLE
            } else if (item.id == -1 && item.name == "color") {
                itemBinding.tabShop.visibility = View.INVISIBLE
                itemBinding.tabBlend.visibility = View.INVISIBLE
                itemBinding.tabColor.visibility = View.VISIBLE
                itemBinding.tabBGCollection.visibility = View.INVISIBLE
            } else {
                itemBinding.tabShop.visibility = View.INVISIBLE
                itemBinding.tabBlend.visibility = View.INVISIBLE
                itemBinding.tabColor.visibility = View.INVISIBLE
                itemBinding.tabBGCollection.visibility = View.VISIBLE
                // The collection variable is bound only in this branch, so the special tabs never
                // receive it.
                itemBinding.collection = item
            }

            itemBinding.root.setOnClickListener {
                val oldPosition = selectedPosition
                // The position is read at tap time rather than taken from bind, because rows may
                // have moved since. It is NO_POSITION while an update is pending.
                val currentHolderPosition = adapterPosition // Get current position of the holder
                if (currentHolderPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = currentHolderPosition
                    if (oldPosition != RecyclerView.NO_POSITION) {
                        // For example, tapping row 3 while row 1 is selected refreshes row 1 and
                        // then row 3, without redrawing the rest.
                        notifyItemChanged(oldPosition)
                    }
                    notifyItemChanged(selectedPosition)
                }
                // This runs even when the position was NO_POSITION, so the item still opens but
                // the highlight does not move.
                onOpenCollectionSelected.invoke(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoBackgroundCollection>() {
        override fun areItemsTheSame(
            oldItem: PhotoBackgroundCollection,
            newItem: PhotoBackgroundCollection,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PhotoBackgroundCollection,
            newItem: PhotoBackgroundCollection,
        ): Boolean = oldItem == newItem
    }
}
