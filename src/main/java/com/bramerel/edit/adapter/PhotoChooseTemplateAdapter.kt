/*
 * Lists downloadable templates, each with a Glide thumbnail, a status label and an optional
 * download percentage. Each bind styles the label from the template's status. It then looks up the
 * template's id in downloadProgress to decide whether the percentage replaces the label. A tap
 * passes the template to onClickDownload whatever its status, and DiffCallback matches rows by id
 * and redraws them when equality fails.
 */
package com.bramerel.edit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bramerel.edit.R
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.databinding.LayoutItemChooseTemplateBinding

class PhotoChooseTemplateAdapter(
    private val onClickDownload: (PhotoTemplate) -> Unit,
    private val downloadProgress: Map<Int, Int> = mapOf()
) : ListAdapter<PhotoTemplate, PhotoChooseTemplateAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: LayoutItemChooseTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(photoTemplate: PhotoTemplate) {
            binding.template = photoTemplate
            // Loads the thumbnail at full size without animation and shows banner_remove_bg both
            // while loading and on failure.
            Glide.with(binding.imageView.context)
                .load(photoTemplate.thumbUrl)
                .placeholder(R.drawable.banner_remove_bg)
                .error(R.drawable.banner_remove_bg)
                .override(Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(binding.imageView)

            // Only the exact status "Use" gets the download background with white text; any other
            // value gets the use background with black text.
            if (photoTemplate.status == "Use") {
                binding.templateStatus.setBackgroundResource(R.drawable.background_download_text)
                binding.templateStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else {
                binding.templateStatus.setBackgroundResource(R.drawable.background_use_text)
                binding.templateStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_black
                    )
                )
            }

            // Example: 45 shows "45%" and hides the label; 0, values above 100, or no entry show
            // the label and hide the percentage.
            val counter = downloadProgress[photoTemplate.id.toInt()]
            if (counter != null && counter in 1..100) {
                binding.templateProgress.visibility = View.VISIBLE
                binding.templateStatus.visibility = View.GONE
                binding.templateProgress.text = "$counter%"
            } else {
                binding.templateProgress.visibility = View.GONE
                binding.templateStatus.visibility = View.VISIBLE
            }
            binding.root.setOnClickListener {
                onClickDownload(photoTemplate)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotoTemplate>() {
        override fun areItemsTheSame(oldItem: PhotoTemplate, newItem: PhotoTemplate): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PhotoTemplate, newItem: PhotoTemplate): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutItemChooseTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        val item = getItem(position)
        holder.bind(item)
    }
}
