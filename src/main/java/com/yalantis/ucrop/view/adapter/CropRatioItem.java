/*
 * Holds one crop-ratio choice as public, mutable fields: the x:y ratio, its label, drawable ids
 * for the normal, selected and background looks, an index, and a selection flag that the adapter
 * rewrites.
 */
package com.yalantis.ucrop.view.adapter;

public class CropRatioItem {
    public int x;
    public int y;
    public String label;
    public int iconRes;
    public int selectedIconRes;
    public int backgroundRes;
    /**
     * The adapter draws index 0 in its free-ratio style. selectItem matches rows by this value, so
     * only one row is highlighted when each index is unique.
     */
    public int index;
    public boolean isSelected;

    public CropRatioItem(int x, int y, String label, int iconRes, int selectedIconRes,
                         int backgroundRes, int index, boolean isSelected) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.backgroundRes = backgroundRes;
        this.index = index;
        this.isSelected = isSelected;
    }

    /**
     * Items built with this constructor start unselected.
     */
    public CropRatioItem(int x, int y, String label, int iconRes, int selectedIconRes,
                         int backgroundRes, int index) {
        this(x, y, label, iconRes, selectedIconRes, backgroundRes, index, false);
    }
}
