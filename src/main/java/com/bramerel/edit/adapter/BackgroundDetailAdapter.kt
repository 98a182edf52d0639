/*
 * Displays PhotoCollageGridBackground items as fixed-size cells with no click handling.
 * ListAdapter diffs submitted lists with DiffCallback. onBindViewHolder passes each item to
 * ViewHolder.bindData, which writes the item and the computed size into the binding and flushes
 * it.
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
import com.bramerel.edit.databinding.LayoutItemBackgroundDetailBinding

class BackgroundDetailAdapter: ListAdapter<PhotoCollageGridBackground,BackgroundDetailAdapter.ViewHolder>(
    DiffCallback()
) {

    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemBackgroundDetailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_background_detail,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val background = getItem(position)
        holder.bindData(background)
    }

    inner class ViewHolder(
        private var itemBinding: LayoutItemBackgroundDetailBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(background: PhotoCollageGridBackground) {
            itemBinding.background = background
            val layoutParams = itemBinding.root.layoutParams
            // Cell width is a quarter of the display width after subtracting 92dp. At 720px and
            // density 2 that is (720 - 184) / 4 = 134px.
            layoutParams.width = (screenWidth - (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                92f,
                itemBinding.root.context.resources.displayMetrics
            ).toInt()))/4
            itemBinding.imageSize = layoutParams.width
            // Applies the binding immediately, so the sized image is set during this bind pass
            // rather than on a later frame.
            itemBinding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoCollageGridBackground>() {
        /**
         * Entries that share a type are treated as the same item, so a changed background of the
         * same type is rebound rather than moved.
         */
        override fun areItemsTheSame(oldItem: PhotoCollageGridBackground, newItem: PhotoCollageGridBackground): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: PhotoCollageGridBackground, newItem: PhotoCollageGridBackground): Boolean {
            return oldItem == newItem
        }
    }
}
