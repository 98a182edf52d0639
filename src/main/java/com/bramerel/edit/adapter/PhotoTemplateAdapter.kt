/*
 * Lists the templates of one collection through a ListAdapter. Entries are matched by id and
 * redrawn when they stop being equal. Each row binds its template through data binding. A tap on
 * any row passes the adapter's collectionName to NavigationManager.goToTemplate, not the tapped
 * item's data. That call runs inside the lambda handed to the view model's onGoToTemplate.
 */
package com.bramerel.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.databinding.LayoutItemTemplateBinding
import com.bramerel.edit.ui.home.NavigationManager
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel

class PhotoTemplateAdapter(
    private val context: Context,
    private val collectionName: String,
    private val viewModel: PhotoHomeViewModel,
) : ListAdapter<PhotoTemplate, PhotoTemplateAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(
        private var itemBinding: LayoutItemTemplateBinding,
        private var context: Context
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Only the collection is used for navigation, so every row in this adapter leads to the
         * same destination.
         */
        fun bindData(item: PhotoTemplate) {
            itemBinding.setTemplate(item)
            // Forces the binding to apply now, so a recycled row shows its new template before it
            // is drawn.
            itemBinding.executePendingBindings()

            itemBinding.layout.setOnClickListener {
                viewModel.onGoToTemplate {
                    NavigationManager.goToTemplate(
                        context,
                        collectionName
                    )
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoTemplate>() {
        override fun areItemsTheSame(
            oldItem: PhotoTemplate,
            newItem: PhotoTemplate
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PhotoTemplate,
            newItem: PhotoTemplate
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutItemTemplateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_template,
            parent,
            false
        )
        // The holder gets the Context given to the adapter's constructor, not the parent's
        // context.
        return ViewHolder(binding, context)
    }

    /**
     * Each bind sets a new click listener, which replaces the one from the row's previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }
}
