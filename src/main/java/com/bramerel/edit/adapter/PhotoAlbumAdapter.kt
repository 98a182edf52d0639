/*
 * Binds PhotoAlbum items through BaseAdapter with layout_item_album. Albums with the same name
 * count as the same row and are redrawn when equality fails. onBindViewHolder lets the base class
 * bind first, then attaches a click that passes the row's album to onAlbumClicked.
 */
package com.bramerel.edit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemAlbumBinding
import com.bramerel.edit.model.PhotoAlbum
import com.bramerel.edit.utils.BaseAdapter

class PhotoAlbumAdapter(private val onAlbumClicked: (PhotoAlbum) -> Unit) : BaseAdapter<PhotoAlbum>(
    R.layout.layout_item_album,
    object : DiffUtil.ItemCallback<PhotoAlbum>() {
        override fun areItemsTheSame(oldItem: PhotoAlbum, newItem: PhotoAlbum): Boolean =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: PhotoAlbum, newItem: PhotoAlbum): Boolean =
            oldItem == newItem
    }
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        // The cast matches the layout id passed to BaseAdapter; changing that layout requires
        // changing this type.
        val binding = holder.binding as LayoutItemAlbumBinding
        binding.root.setOnClickListener {
            onAlbumClicked(item!!)
        }
    }
}
