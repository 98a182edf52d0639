/*
 * Presents six fixed aspect ratios as a single-choice strip for the collage screen. The
 * highlighted row starts at the view model's stored ratio index, or 0 when that index is null. A
 * tap that changes the choice updates selectedRatio and lastSelectedView, tells the settable
 * listener, and rebinds every row. Every tap, including one on the ratio already chosen, then
 * writes the index to the view model, saves to its stack, and tells the constructor callback.
 */
package com.bramerel.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutItemRatioControlBinding
import com.bramerel.edit.model.PhotoRatioModel
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel
import com.yalantis.ucrop.model.AspectRatio

class RatioControlAdapter constructor(
    private val viewModel: PhotoCollageViewModel,
    private val callback: OnNewSelectedListener?
) : RecyclerView.Adapter<RatioControlAdapter.ViewHolder>() {

    /**
     * The list order defines the index stored in the view model, so reordering these entries
     * changes which ratio a saved index stands for.
     */
    val ratios: List<PhotoRatioModel> = listOf(
        PhotoRatioModel(1, 1, R.drawable.ratio_1_1, R.drawable.ratio_1_1_selected, "1:1"),
        PhotoRatioModel(4, 5, R.drawable.ratio_4_5, R.drawable.ratio_4_5_selected, "4:5"),
        PhotoRatioModel(5, 4, R.drawable.ratio_5_4, R.drawable.ratio_5_4_selected, "5:4"),
        PhotoRatioModel(3, 4, R.drawable.ratio_3_4, R.drawable.ratio_3_4_selected, "3:4"),
        PhotoRatioModel(4, 3, R.drawable.ratio_4_3, R.drawable.ratio_4_3_selected, "4:3"),
        PhotoRatioModel(2, 3, R.drawable.ratio_2_3, R.drawable.ratio_2_3_selected, "2:3"),
    )

    /**
     * The index of the highlighted row, which onBindViewHolder compares with each position.
     */
    var lastSelectedView: Int = viewModel.ratioSelected.value ?: 0

    /**
     * Fires only when the choice changes, while the constructor callback fires on every tap.
     */
    var listener: OnNewSelectedListener? = null
    var selectedRatio: PhotoRatioModel = ratios[0]

    fun interface OnNewSelectedListener {
        fun onNewAspectRatioSelected(aspectRatio: AspectRatio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutItemRatioControlBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = ratios[position]
        holder.bind(item, position == lastSelectedView)
    }

    override fun getItemCount(): Int = ratios.size

    inner class ViewHolder(private val binding: LayoutItemRatioControlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                // A tap while the rebind is still pending has no position yet.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: the selection is 0 and the user taps row 3, so selectedRatio becomes
                // 3:4, lastSelectedView becomes 3, and all rows redraw. A second tap on row 3
                // skips this block but still runs the three calls below.
                if (lastSelectedView != currentPosition) {
                    selectedRatio = ratios[currentPosition]
                    lastSelectedView = currentPosition
                    listener?.onNewAspectRatioSelected(selectedRatio)
                    // A full rebind clears the old highlight and draws the new one in a single
                    // call.
                    notifyDataSetChanged()
                }
                // The view model gets the position, not the ratio, so its index lines up with the
                // ratios list.
                viewModel.updateRatio(currentPosition)
                viewModel.saveToStack()
                // The ratio is passed where an AspectRatio is expected, so the receiver gets the
                // ratio model itself.
                callback?.onNewAspectRatioSelected(ratios[currentPosition])
            }
        }

        /**
         * executePendingBindings applies the ratio and highlight at once, so a redraw after a tap
         * shows the new state without waiting a frame.
         */
        fun bind(ratio: PhotoRatioModel, isSelected: Boolean) {
            binding.ratio = ratio
            binding.isSelected = isSelected
            binding.executePendingBindings()
        }
    }
}
