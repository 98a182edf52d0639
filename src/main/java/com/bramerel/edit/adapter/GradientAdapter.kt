/*
 * Lists the fixed gradient drawables from GradientColorAsset and applies the tapped one as the
 * collage background. Each tap updates selectedIndex and passes the drawable resource to
 * GradientColorListener. It then rebinds all rows to move the highlight and records the selection
 * in PhotoCollageViewModel through saveToStack. Last, it invokes the resetSolidAdapter callback
 * supplied by the owner.
 */
package com.bramerel.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bramerel.edit.databinding.LayoutItemGradientBinding
import com.bramerel.edit.model.PhotoGradientModel
import com.bramerel.edit.ui.collage.assets.GradientColorAsset
import com.bramerel.edit.ui.collage.listener.GradientColorListener
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel

class GradientAdapter(
    private val gradientColorListener: GradientColorListener,
    private val viewModel: PhotoCollageViewModel,
    private val resetSolidAdapter: ()->Unit
) : RecyclerView.Adapter<GradientAdapter.ViewHolder>() {
    companion object {
        const val TAG = "GradientAdapter"
    }

    /**
     * Loaded once at construction. Both getItemCount and onBindViewHolder index into this list, so
     * their counts and positions always agree.
     */
    val gradients: List<PhotoGradientModel> = GradientColorAsset.listGradientColor()
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemGradientBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return gradients.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gradient = gradients[position]
        holder.bind(gradient.drawable, position == selectedIndex)
        holder.binding.layout.setOnClickListener {
            selectedIndex = position
            gradientColorListener.onGradientSelected(gradients[position].drawable)
            notifyDataSetChanged()
            viewModel.typeBackground = 1
            // Unlike the picker grid, no collection id is set here, so idBGCurrent alone holds the
            // gradient's index.
            viewModel.idBGCurrent = selectedIndex
            viewModel.saveToStack()
            resetSolidAdapter()
        }
    }


    inner class ViewHolder(val binding: LayoutItemGradientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(gradient: Int, isSelected: Boolean) {
            binding.imageGradient.setImageResource(gradient)
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }
}
