/*
 * Shows a row for each CropRatioItem and styles it from that item's isSelected flag: which icon it
 * uses, the label colour and the view's selected state. selectItem sets the flags on every item
 * from an index and then rebinds all rows. A click on a row passes its item to the listener that
 * was set when the row was last bound.
 */
package com.yalantis.ucrop.view.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.R;

import java.util.List;

public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, and selectItem changes its elements in place.
     */
    private List<CropRatioItem> items;
    private OnItemClickListener listener;

    public CropRatioAdapter(List<CropRatioItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ucrop_item_crop_ratio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CropRatioItem item = items.get(position);
        holder.bind(item, item.isSelected, listener);
    }

    /**
     * An item ends up selected only if its index equals the argument. An index that matches
     * nothing leaves every row unselected, and repeated indexes select more than one row.
     * notifyDataSetChanged rebinds every row so the row that was highlighted before loses its
     * highlight.
     */
    public void selectItem(int index) {
        for (CropRatioItem item : items) {
            item.isSelected = (item.index == index);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout background;
        ImageView icon;
        TextView label;
        View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            background = itemView.findViewById(R.id.imageBg);
            icon = itemView.findViewById(R.id.imageRatio);
            label = itemView.findViewById(R.id.textRatio);
        }

        /**
         * Rows are recycled, so each branch must set every property the other branch changes.
         * Otherwise a row would keep the background or icon size of the item it showed before.
         */
        public void bind(CropRatioItem item, boolean isSelected, OnItemClickListener listener) {
            icon.setImageResource(isSelected ? item.selectedIconRes : item.iconRes);
            label.setText(item.label);
            label.setTextColor(Color.parseColor(isSelected ? "#FF4470" : "#727586"));
            itemView.setSelected(isSelected);
            if (item.index != 0) {
                background.setBackgroundResource(item.backgroundRes);
                // A row recycled from the free-ratio item gets the layout's 32dp icon back.
                float density = icon.getResources().getDisplayMetrics().density;
                // For example, a density of 2.0 gives 32 × 2.0 = 64 px. The int cast truncates, so
                // a density of 1.33 gives 42 px.
                icon.getLayoutParams().width = icon.getLayoutParams().height = (int) (32 * density);
                icon.requestLayout();
            } else {
                // The free-ratio item shows a fixed 24dp icon instead of a background
                background.setBackground(null);
                ViewGroup.LayoutParams lp = icon.getLayoutParams();
                Resources resources = icon.getResources();
                float scale = resources.getDisplayMetrics().density;
                // For example, a density of 1.5 gives 24 × 1.5 = 36 px for both sides.
                lp.width = (int) (24 * scale);
                lp.height = (int) (24 * scale);
                icon.setLayoutParams(lp);
            }
            // The lambda captures the listener passed to this bind call. A row bound before
            // setOnItemClickListener keeps the old listener until it is rebound.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(item);
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CropRatioItem item);
    }

}
