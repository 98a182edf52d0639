/*
 * Renders a row of text tabs from a ListAdapter of strings and keeps one of them highlighted.
 * selectedPosition decides which tab bind draws with the selected background and dark text. A tap
 * reports the tab to onClick, passing null for the "All" tab, then moves selectedPosition and
 * rebinds both the old and the new tab.
 */
package com.bramerel.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemTabBinding

class PhotoCollectionTabAdapter(private val onClick: (String?, Int) -> Unit) :
    ListAdapter<String, PhotoCollectionTabAdapter.TabViewHolder>(DiffCallback()) {
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            LayoutItemTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position == selectedPosition)
    }

    /**
     * Only stores the index and triggers no rebind, so the highlight changes on screen only when
     * the affected rows are next bound or the caller notifies them.
     */
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }

    inner class TabViewHolder(val binding: LayoutItemTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, isSelected: Boolean) {
            binding.tabTitle.text = text
            binding.tabTitle.setBackgroundResource(if (isSelected)R.drawable.selected_collection_template_tab else R.drawable.rounded_text_bg)
            binding.tabTitle.setTextColor( ContextCompat.getColor(binding.root.context, if (isSelected)R.color.text_black else R.color.white)
            )

            binding.root.setOnClickListener {
                if (text == "All") {
                    onClick(
                        null, absoluteAdapterPosition
                    )
                } else {
                    onClick(text, absoluteAdapterPosition)
                }
                // Both rows are notified so the old tab loses its highlight and the new one gains
                // it; moving from 0 to 3 rebinds rows 0 and 3, and tapping the current tab
                // notifies the same row twice.
                val previousPosition = selectedPosition
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * A string is both its own identity and its content, so two tabs with the same title count as
     * the same item.
     */
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }
}
