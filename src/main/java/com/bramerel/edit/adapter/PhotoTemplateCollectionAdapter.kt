/*
 * Renders template collections as vertical rows, each holding its own nested horizontal list of
 * templates. ListAdapter diffs each submitted list with DiffCallback. onCreateViewHolder inflates
 * a data-bound row, and onBindViewHolder hands the item to bindData. bindData sets the binding
 * variables, builds a nested PhotoTemplateAdapter for that collection and wires the arrow click.
 * The one view model is shared by the row binding, every nested adapter and the arrow handler.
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
import com.bramerel.edit.data.model.PhotoTemplateCollection
import com.bramerel.edit.databinding.LayoutItemTemplateCollectionBinding
import com.bramerel.edit.ui.home.NavigationManager
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel
import com.bramerel.edit.utils.setRecyclerViewHorizontalAdapter

/**
 * One row per collection: its title, an arrow that opens the template screen on that collection,
 * and a horizontal list of its templates.
 */
class PhotoTemplateCollectionAdapter(
    private val context: Context,
    private val viewModel: PhotoHomeViewModel,
) : ListAdapter<PhotoTemplateCollection, PhotoTemplateCollectionAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val itemBinding: LayoutItemTemplateCollectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(item: PhotoTemplateCollection) {
            itemBinding.setTemplateCollection(item)
            itemBinding.setViewModel(viewModel)
            // Flushes the bindings now rather than on the next frame, so the row's views show the
            // new item before it is measured and drawn.
            itemBinding.executePendingBindings()

            // A new nested adapter is built on every bind, including when a recycled row is
            // rebound, and it is given the collection name.
            val templateAdapter = PhotoTemplateAdapter(context, item.name, viewModel)
            setRecyclerViewHorizontalAdapter(itemBinding.recyclerView, templateAdapter)
            templateAdapter.submitList(item.photoTemplates)

            itemBinding.arrowRight.setOnClickListener {
                // Navigation is passed in as a lambda, so the view model decides whether and when
                // it runs.
                viewModel.onGoToTemplate {
                    NavigationManager.goToTemplate(context, item.name)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoTemplateCollection>() {
        /**
         * Identity is the id alone, so a collection that keeps its id but changes its fields is
         * updated in place rather than removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: PhotoTemplateCollection,
            newItem: PhotoTemplateCollection
        ): Boolean = oldItem.id == newItem.id

        /**
         * Uses the model's equals; whenever it reports a difference, the row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: PhotoTemplateCollection,
            newItem: PhotoTemplateCollection
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: LayoutItemTemplateCollectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_template_collection,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
