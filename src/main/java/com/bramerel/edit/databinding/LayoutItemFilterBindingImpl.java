/*
 * Implements the filter thumbnail binding, where the layout's one expression passes item to
 * loadImage for filterThumb. setItem stores the item, sets flag 0 under the lock and asks for a
 * rebind. executeBindings later takes and clears the flags and, if either bit is set, calls
 * loadImage with the item it reads at that point. The other three views are only looked up by id.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Loads item's thumbnail file into filterThumb through the imagePath binding adapter; the
 * adapter handles selection, the original icon and the loading overlay.
 */
public class LayoutItemFilterBindingImpl extends LayoutItemFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // filterThumb has no entry because it carries a binding expression, so mapBindings places
        // it in slot 1 through its layout tag.
        sViewsWithIds.put(R.id.filterCard, 2);
        sViewsWithIds.put(R.id.iconOriginal, 3);
        sViewsWithIds.put(R.id.loadingOverlay, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, filterThumb 1, and the three id-mapped views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, so bindings[2] comes before bindings[1]: the card
        // precedes the thumbnail in the superclass signature.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // filterThumb held a binding tag used during mapping, and it is cleared just as the root's
        // is.
        this.filterThumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit, and executeBindings tests the mask 0x3L, so this
                // alone runs loadImage on the first pass even with a null item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.bramerel.edit.data.entity.PhotoCachedFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bramerel.edit.data.entity.PhotoCachedFilter Item) {
        // The field is written before the flag, so the pass requested below reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, apart from the rebind that updates
        // the view.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so a setItem arriving later raises the
        // flag again and gets its own pass.
        com.bramerel.edit.data.entity.PhotoCachedFilter item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem(x) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
            // loadImage(filterThumb, x) runs; a pass that finds the flags at 0 skips the call.
            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.filterThumb, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
