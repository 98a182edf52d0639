/*
 * Lists the images already chosen, each with a close button that passes that image to onRemove.
 */
package com.bramerel.edit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemSelectedImageBinding
import com.bramerel.edit.model.PhotoMediaImage
import com.bramerel.edit.utils.BaseAdapter

class PhotoSelectedImageAdapter(
    private val onRemove: (PhotoMediaImage) -> Unit
) : BaseAdapter<PhotoMediaImage>(R.layout.layout_item_selected_image, object : DiffUtil.ItemCallback<PhotoMediaImage>() {
     /**
      * The identity check also compares selectedCount. When a count changes, DiffUtil treats the
      * entry as a different item, so the row is removed and inserted again rather than updated in
      * place.
      */
     override fun areItemsTheSame(old: PhotoMediaImage, image: PhotoMediaImage): Boolean {
         return old.uri == image.uri && old.selectedCount == image.selectedCount
     }

     override fun areContentsTheSame(old: PhotoMediaImage, image: PhotoMediaImage): Boolean {
         return old == image
     }
}) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val binding = holder.binding as LayoutItemSelectedImageBinding
        // The listener keeps the item from this bind, so a tap reports the image the row showed
        // when it was last bound.
        binding.close.setOnClickListener { onRemove(item) }
    }
}
