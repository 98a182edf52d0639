/*
 * Lists filter category names and shows the one equal to selectedCategory in white and the rest in
 * grey. A tap only reports the name to onClick; the highlight moves when the caller assigns
 * selectedCategory, whose setter redraws every row.
 */
package com.bramerel.edit.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bramerel.edit.R
import com.bramerel.edit.utils.BaseAdapter

class PhotoFilterCategoryAdapter (private val onClick: (String) -> Unit) : BaseAdapter<String>(R.layout.layout_item_filter_category, object:
    DiffUtil.ItemCallback<String>(){
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean   = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean  = oldItem == newItem
    }
){
   var selectedCategory: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // Selection is not changed here, so the colour stays on the old row until the caller
        // updates selectedCategory.
        holder.binding.root.setOnClickListener {
            onClick.invoke(item)
        }
        val textCategory = holder.binding.root.findViewById<TextView>(R.id.textCategory)
        textCategory.setTextColor(if(item == selectedCategory) Color.WHITE else Color.parseColor("#727586"))
        textCategory.text = item
    }
}
