/*
 * Implements the filter-category binding by tracking changes in a bit mask. setItem and
 * invalidateAll set bits under a lock and request a rebind. executeBindings later takes and clears
 * the mask and, if either bit was set, writes mItem into textCategory through
 * TextViewBindingAdapter.setText. The constructor maps the layout's two views, clears their tags
 * and ends with invalidateAll, so the first pass writes the text even if setItem is never called.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramerel.edit.BR;

/**
 * Shows item, the category name, in textCategory.
 */
public class LayoutItemFilterCategoryBindingImpl extends LayoutItemFilterCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone; both views come from their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and textCategory at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the view, now that the reference is held in a
        // field.
        this.textCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; 0x2 alone passes the 0x3 test in
                // executeBindings, so a full rebind follows.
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
            // A value that is not a String throws ClassCastException here; null is accepted.
            setItem((java.lang.String) variable);
        }
        else {
            // Unknown ids are reported as false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear happen in one locked step, so a setItem that runs afterwards sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem("Blur") sets 0x1, and 0x1 & 0x3 is nonzero, so the text becomes
            // Blur; a null item is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, item);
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
