/*
 * Shows PhotoTemplate entries as spring-mask cards through a ListAdapter. DiffCallback matches
 * entries by id and redraws them when they stop being equal. Each card binds its template through
 * data binding. A tap on the card's template area hands a navigation step to the view model's
 * onGoToTemplate, and that step opens the template named by the item. The view model decides
 * whether and when that step runs.
 */
package com.bramerel.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.databinding.LayoutItemSpringMaskBinding
import com.bramerel.edit.ui.home.NavigationManager
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel

class PhotoSpringMaskAdapter(
    private val context: Context,
    private val callback: Callback,
    private val viewmodel: PhotoHomeViewModel,
) : ListAdapter<PhotoTemplate, PhotoSpringMaskAdapter.ViewHolder>(DiffCallback()) {

    interface Callback {
        fun onShowAdsCenter(frameLayout: FrameLayout, parent: CardView)
    }

    inner class ViewHolder(private var itemBinding: LayoutItemSpringMaskBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindData(item: PhotoTemplate, position: Int) {
            // executePendingBindings applies the new item at once, so a recycled row does not show
            // the previous template for a frame.
            itemBinding.setSpringMark(item)
            itemBinding.executePendingBindings()

            itemBinding.llTemplate.setOnClickListener {
                // An item whose name is null ignores taps, because nothing exists to navigate to.
                item.name?.let {
                    viewmodel.onGoToTemplate {
                        // The template's own name is the target, unlike PhotoTemplateAdapter,
                        // which sends every tap to its collection name.
                        NavigationManager.goToTemplate(context, it)
                    }
                }
            }


        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoTemplate>() {
        override fun areItemsTheSame(
            oldItem: PhotoTemplate,
            newItem: PhotoTemplate
        ): Boolean {
            // The same id means the same template, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PhotoTemplate,
            newItem: PhotoTemplate
        ): Boolean {
            // Uses the model's equals, so any difference it compares causes a rebind.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: LayoutItemSpringMaskBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_spring_mask,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, position)
    }
}
