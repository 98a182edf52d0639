/*
 * Builds a horizontal RecyclerView that makes its own adapter with five fixed ratio choices in
 * every constructor. The free-ratio choice, index 0, starts selected. setOnItemClickListener wraps
 * the caller's listener so that a click moves the highlight first and then reports the item.
 */
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.adapter.CropRatioAdapter;
import com.yalantis.ucrop.view.adapter.CropRatioItem;

import java.util.ArrayList;
import java.util.List;

public class CropRatioRecyclerView extends RecyclerView {

    private CropRatioAdapter adapter;

    public CropRatioRecyclerView(Context context) {
        super(context);
        init();
    }

    public CropRatioRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropRatioRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        List<CropRatioItem> defaultList = new ArrayList<>();
        // The free item sets x:y to 1:1 and a background, but the adapter draws index 0 with no
        // background.
        defaultList.add(new CropRatioItem(1, 1, getContext().getString(R.string.ratio), R.drawable.crop_free, R.drawable.crop_free_selected, R.drawable.crop_11_bg, 0, true));
        defaultList.add(new CropRatioItem(1, 1, "1:1", R.drawable.crop_11, R.drawable.crop_11_selected, R.drawable.crop_11_bg, 1));
        defaultList.add(new CropRatioItem(4, 5, "4:5", R.drawable.crop_45, R.drawable.crop_45_selected, R.drawable.crop_45_bg, 2));
        defaultList.add(new CropRatioItem(5, 4, "5:4", R.drawable.crop_54, R.drawable.crop_54_selected, R.drawable.crop_54_bg, 3));
        defaultList.add(new CropRatioItem(3, 4, "3:4", R.drawable.crop_34, R.drawable.crop_34_selected, R.drawable.crop_34_bg, 4));
        adapter = new CropRatioAdapter(defaultList);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(CropRatioAdapter.OnItemClickListener listener) {
        // The adapter always exists here because init runs in every constructor. The selection is
        // updated first, so the caller sees item.isSelected as true. A null listener throws when a
        // row is clicked.
        adapter.setOnItemClickListener(item -> {
            adapter.selectItem(item.index);
            listener.onItemClick(item);
        });
    }
}
