/*
 * Shows PhotoBackgroundCollection items in a RecyclerView list and reports taps through the
 * constructor callback. Each cell is a quarter of the screen width left after a 92dp margin.
 * ListAdapter diffs submitted lists with DiffCallback. onCreateViewHolder inflates the
 * data-binding layout, and onBindViewHolder passes the item to ViewHolder.bindData, which sets the
 * binding variables and the click listener.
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
import com.bramerel.edit.databinding.LayoutItemBackgroundCollectionControlBinding
import com.bramerel.edit.model.PhotoBackgroundCollection

class BackgroundCollectionAdapter(private val onClickSelectedItem:(PhotoBackgroundCollection) -> Unit): ListAdapter<PhotoBackgroundCollection,BackgroundCollectionAdapter.ViewHolder>(
    DiffCallback()
){
    /**
     * Width of the whole device display, taken from the system resources and read once per
     * adapter; it is not the width of the RecyclerView itself.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemBackgroundCollectionControlBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_background_collection_control,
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
        private var itemBinding: LayoutItemBackgroundCollectionControlBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(background: PhotoBackgroundCollection) {
            itemBinding.backgroundCollection = background
            val layoutParams = itemBinding.root.layoutParams
            // Example: a 1080px screen at density 3 turns 92dp into 276px, so each cell is (1080 -
            // 276) / 4 = 201px. Integer division drops any remainder.
            layoutParams.width = (screenWidth - (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                92f,
                itemBinding.root.context.resources.displayMetrics
            ).toInt()))/4
            itemBinding.imageSize = layoutParams.width
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            itemBinding.root.setOnClickListener {
                onClickSelectedItem(background)
            }
            itemBinding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoBackgroundCollection>() {
        /**
         * Items with the same type are matched as one entry, so DiffUtil updates them in place
         * instead of removing and inserting them.
         */
        override fun areItemsTheSame(oldItem: PhotoBackgroundCollection, newItem: PhotoBackgroundCollection): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: PhotoBackgroundCollection, newItem: PhotoBackgroundCollection): Boolean {
            return oldItem == newItem
        }
    }
}
