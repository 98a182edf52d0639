/*
 * Concrete binding for the layout control item that stores the grid and selection values but
 * writes nothing to the views. setLayout and setIsSelected only assign their fields, setting no
 * dirty bit and requesting no rebind. executeBindings only clears mDirtyFlags, so the flags affect
 * nothing but hasPendingBindings.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoCollageGrid;

public class LayoutItemLayoutControlBindingImpl extends LayoutItemLayoutControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageLayout takes slot 1 of the two-slot bindings array, and the root FrameLayout takes
        // slot 0.
        sViewsWithIds.put(R.id.imageLayout, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemLayoutControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemLayoutControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bramerel.edit.ui.collage.photo.PhotoSquareView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other method sets a bit, so after the next executeBindings hasPendingBindings
                // stays false until invalidateAll runs again.
                mDirtyFlags = 0x4L;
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
        // BR.isSelected and BR.layout are both accepted so setVariable returns true even
        // though nothing is bound to them.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.layout == variableId) {
            // A value of another type throws ClassCastException; null is accepted and stored.
            setLayout((com.bramerel.edit.data.model.PhotoCollageGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Only the field changes; no rebind is requested, so a later getIsSelected returns this
        // value while the views stay as they were.
        this.mIsSelected = IsSelected;
    }
    public void setLayout(@Nullable PhotoCollageGrid Layout) {
        this.mLayout = Layout;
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
            // Clearing the flags is the whole pass; this snapshot is not read afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
