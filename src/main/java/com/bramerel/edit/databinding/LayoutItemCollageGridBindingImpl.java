package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Collage-grid cell. The adapter configures imageLayout directly; collage is declared but no
 * expression reads it, so setting it only stores the value. The root is the layout field.
 */
public class LayoutItemCollageGridBindingImpl extends LayoutItemCollageGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in bindings; slot 1 is cast to PhotoSquareView in the constructor.
        sViewsWithIds.put(R.id.imageLayout, 1);
    }

    public LayoutItemCollageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCollageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the layout field; there is no separate root field.
        super(bindingComponent, root, 0
            , (com.bramerel.edit.ui.collage.photo.PhotoSquareView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Cleared through the layout field, which is the root; mapBindings has already used its
        // tag.
        this.layout.setTag(null);
        // DataBindingUtil.getBinding(root) returns this binding afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout bit after collage's flag 0.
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
        if (BR.collage == variableId) {
            // A value of any other type throws ClassCastException here.
            setCollage((com.bramerel.edit.data.model.PhotoCollageGrid) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollage(@Nullable com.bramerel.edit.data.model.PhotoCollageGrid Collage) {
        // Raises no dirty flag and requests no rebind, so hasPendingBindings is unchanged.
        this.mCollage = Collage;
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
            // Read and cleared under the lock; no expression uses the flags afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
