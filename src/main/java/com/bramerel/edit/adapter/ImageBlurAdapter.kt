/*
 * Shows a strip of image tiles where position 0 is a fixed add tile that opens
 * PhotoImagePickerActivity through the supplied launcher, and every later position loads the image
 * at uris[position] with Glide. Tapping an image tile goes through setClickItem, which records
 * selectedIndex, hands the URI string to the listener, redraws the list and writes the choice into
 * the shared PhotoCollageViewModel. updateBlur sends the current selection to the listener again
 * without touching the view model. uris must be assigned before the RecyclerView asks for
 * getItemCount.
 */
package com.bramerel.edit.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemImageBlurBinding
import com.bramerel.edit.ui.collage.listener.ImageBlurListener
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity

class ImageBlurAdapter(
    private val imageBlurListener: ImageBlurListener?,
    private val viewModel: PhotoCollageViewModel,
    private val launcher: ActivityResultLauncher<Intent>
) : RecyclerView.Adapter<ImageBlurAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: LayoutItemImageBlurBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Parses the stored string into a Uri and starts a Glide load into the item image. It then
         * flushes the selection flag into the data-bound layout at once, so a recycled view does
         * not keep a stale highlight.
         */
        fun bind(uri: String, isSelected: Boolean) {
            val parsedUri = Uri.parse(uri)
            Glide.with(binding.root)
                .load(parsedUri)
                .into(binding.image)
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }

    companion object {
        const val TAG = "ImageBlurAdapter"
    }

    /**
     * Must be set before the adapter is attached; index 0 is taken by the add tile, so its entry
     * is never displayed.
     */
    lateinit var uris: List<String>
    /**
     * -1 means nothing is selected; setClickItem never stores 0.
     */
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = LayoutItemImageBlurBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount() = uris.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = position == selectedIndex
        // Tile 0 hides the image layout and shows the storage button instead; the picker's result
        // comes back to whoever registered launcher, not to this adapter.
        if (position == 0) {
            holder.binding.apply {
                imageStorage.setImageResource(R.drawable.add_storage)
                this.isSelected = isSelected
                executePendingBindings()
                imageStorage.visibility = View.VISIBLE
                layout.visibility = View.INVISIBLE
                imageStorage.setOnClickListener {
                    val intent =
                        Intent(holder.binding.root.context, PhotoImagePickerActivity::class.java)
                    intent.putExtra("PICKER_TARGETS", "ADD_1_IMAGE_COLLAGE")
                    launcher.launch(intent)
                }
            }
        } else {
            // Visibility is set on both branches because a holder can be reused between position 0
            // and image positions.
            holder.binding.apply {
                imageStorage.visibility = View.INVISIBLE
                layout.visibility = View.VISIBLE
            }
            holder.bind(uris[position], isSelected)
            // The listener captures the position at bind time.
            holder.binding.layout.setOnClickListener {
                setClickItem(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickItem(position: Int) {
        if (position != 0) {
            selectedIndex = position
            imageBlurListener?.onImageBlurSelected(uris[position])
            notifyDataSetChanged()
            viewModel.typeBackground = 3
            viewModel.idBGCurrent = position
            viewModel.saveToStack()
        }
    }

    /**
     * Resends the selected URI and redraws only that row; with selectedIndex at -1 or 0 nothing
     * happens.
     */
    fun updateBlur() {
        if (selectedIndex > 0) {
            imageBlurListener?.onImageBlurSelected(uris[selectedIndex])
            notifyItemChanged(selectedIndex)
        }
    }
}
