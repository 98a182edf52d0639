/*
 * Backs an image picker grid whose first cell opens the camera and whose other cells show the
 * images in imageUris. Positions are shifted by one for the camera cell, so getItemCount adds one
 * and bind reads imageUris[position - 1]. Each image cell shows a count badge taken from
 * selectedCountMap and a border when its uri equals selectedUri. Taps go to onCameraClick or
 * onImageClick.
 */
package com.bramerel.edit.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramerel.edit.R
import com.bramerel.edit.model.PhotoImageItem

class PhotoImageAdapter(
    private val imageUris: List<PhotoImageItem>,
    private val onImageClick: (PhotoImageItem) -> Unit,
    private val onCameraClick: () -> Unit,
    var selectedUri: Uri? = null,
    private val selectedCountMap: Map<Uri, Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the camera cell; every other position is an image.
        return if (position == 0) TYPE_CAMERA else TYPE_IMAGE
    }

    /**
     * For example, 10 images give 11 cells, and position 3 shows imageUris[2].
     */
    override fun getItemCount(): Int = imageUris.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CAMERA) {
            val view = inflater.inflate(R.layout.layout_item_camera, parent, false)
            CameraViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.layout_item_camera, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CameraViewHolder) {
            holder.itemView.setOnClickListener {
                onCameraClick()
            }
        } else if (holder is ImageViewHolder) {
            val item = imageUris[position - 1]
            // selectedUri is a public var; changing it rebinds nothing here, so the old and new
            // cells keep their border state until they are rebound.
            holder.bind(item, item.uri == selectedUri, selectedCountMap)
            holder.itemView.setOnClickListener { onImageClick(item) }
        }
    }

    class CameraViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val overlay: View = view.findViewById(R.id.overlay)
        private val textCount: TextView = view.findViewById(R.id.textCount)
        private val frameItemCamera: FrameLayout = view.findViewById(R.id.frameItemCamera)

        fun bind(item: PhotoImageItem, isSelected: Boolean, selectedCountMap: Map<Uri, Int>) {
            Glide.with(imageView.context)
                .load(item.uri)
                .centerCrop()
                .override(300, 300)
                .into(imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // A uri missing from the map counts as 0, which hides the overlay and badge; a value
            // of 2 shows the overlay with the text "2".
            val selectionCount = selectedCountMap[item.uri] ?: 0
            if (selectionCount > 0) {
                overlay.visibility = View.VISIBLE
                textCount.visibility = View.VISIBLE
                textCount.text = selectionCount.toString()
            } else {
                overlay.visibility = View.GONE
                textCount.visibility = View.GONE
            }

            if (isSelected) {
                frameItemCamera.setBackgroundResource(R.drawable.image_selected_border)
            } else {
                // Resource id 0 clears the border, so a recycled cell does not keep a previous
                // selection.
                frameItemCamera.setBackgroundResource(0)
            }
        }
    }
}
