/*
 * Backs the image picker grid, where one entry with isCamera set acts as a camera tile and the
 * rest are pickable images. Rows keep the same identity while their uri matches, and are redrawn
 * when the items stop being equal. Taps on the camera tile call openCamera, and taps on any other
 * row hand that row's item to onImageClick.
 */
package com.bramerel.edit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemImagePickerBinding
import com.bramerel.edit.model.PhotoMediaImage
import com.bramerel.edit.utils.BaseAdapter

class PhotoImageGridAdapter(
    private val openCamera: () -> Unit,
    private val onImageClick: (PhotoMediaImage) -> Unit,
) : BaseAdapter<PhotoMediaImage>(R.layout.layout_item_image_picker, object: DiffUtil.ItemCallback<PhotoMediaImage>() {
    override fun areItemsTheSame(old: PhotoMediaImage, image: PhotoMediaImage): Boolean {
        return old.uri == image.uri
    }

    override fun areContentsTheSame(old: PhotoMediaImage, image: PhotoMediaImage): Boolean {
        return old == image
    }
}) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val binding = (holder.binding as LayoutItemImagePickerBinding)
        // The camera tile returns here, before the selected state is set, so only image rows get
        // their highlight from the line below.
        if (item.isCamera) {
            binding.root.setOnClickListener {
                openCamera()
            }
            return
        }
        binding.root.setOnClickListener {
            onImageClick(item)
        }
        // A row is highlighted for any positive count: 0 leaves it plain, while 1 or 3 both mark
        // it selected.
        binding.root.isSelected = item.selectedCount > 0
    }
}
