/*
 * Shows share targets in layout_item_share_app rows through BaseAdapter and reports a tapped row's
 * PhotoShareApp to onClick. Rows are matched by packageName and redrawn when equals reports a
 * change, and binding is left to BaseAdapter before each row's click listener is attached.
 */
package com.bramerel.edit.ui.save

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.model.PhotoShareApp
import com.bramerel.edit.utils.BaseAdapter

class PhotoShareAppAdapter (
    private val onClick: (PhotoShareApp) -> Unit
) : BaseAdapter<PhotoShareApp>(
    R.layout.layout_item_share_app,
    object : DiffUtil.ItemCallback<PhotoShareApp>() {

        override fun areItemsTheSame(
            oldItem: PhotoShareApp,
            newItem: PhotoShareApp
        ): Boolean {
            // The single null package, Other, matches only itself in the list the activity
            // submits.
            return oldItem.packageName == newItem.packageName
        }

        override fun areContentsTheSame(
            oldItem: PhotoShareApp,
            newItem: PhotoShareApp
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Binding runs first, and each bind replaces the holder's previous listener.
        super.onBindViewHolder(holder, position)

        holder.binding.root.setOnClickListener {
            // Reads the item at click time at the holder's current position, if it still has one.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(getItem(it)) }
        }
    }
}
