/*
 * Shows a list of banners where each non-null PhotoBanner uses layout_item_banner and each null
 * entry gets an ad-banner row. getItemViewType picks 1 or 0 from the item, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then branches on the holder class. Diffing
 * matches banners by id and redraws them when equality fails.
 */
package com.bramerel.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemAdsBannerBinding
import com.bramerel.edit.databinding.LayoutItemBannerBinding
import com.bramerel.edit.model.PhotoBanner

class PhotoBannerAdapter : ListAdapter<PhotoBanner?, RecyclerView.ViewHolder>(DiffCallback()) {

    class BannerViewHolder(private var itemBinding: LayoutItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Sets the banner on the data binding and flushes it at once; tapping the banner area
         * calls the item's own onClick.
         */
        fun bindData(item: PhotoBanner) {
            itemBinding.photoBanner = item
            itemBinding.executePendingBindings()
            itemBinding.layoutBanner.setOnClickListener {
                item.onClick()
            }
        }
    }

    inner class AdsBannerViewHolder(private val binding: LayoutItemAdsBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
        }
    }

    interface Callback {
        fun onShowAdsBanner(frameLayout: FrameLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is a regular banner; any other value, here 0, becomes an ad row.
        return if (viewType == 1) {
            val binding: LayoutItemBannerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_item_banner,
                parent, false
            )
            BannerViewHolder(binding)
        } else {
            val binding =
                LayoutItemAdsBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdsBannerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, not the view type, decides the branch, so both must stay in step with
        // getItemViewType.
        if (holder is BannerViewHolder) {
            val item = getItem(position)
            // Only BannerViewHolder rows reach here, and those are created only for non-null
            // items.
            holder.bindData(item!!)
        } else if (holder is AdsBannerViewHolder) {
            holder.bind(position)
        }

    }

    // A null item marks an ad slot
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) 0 else 1
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoBanner?>() {
        override fun areItemsTheSame(oldItem: PhotoBanner, newItem: PhotoBanner): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PhotoBanner, newItem: PhotoBanner): Boolean {
            return oldItem == newItem
        }
    }

}
