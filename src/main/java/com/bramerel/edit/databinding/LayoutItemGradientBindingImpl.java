/*
 * Keeps the gradient card's stroke color in step with isSelected. setIsSelected and invalidateAll
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings snapshots and clears
 * those bits, then unboxes isSelected with null read as false and picks one of two hex color
 * strings. It converts that string with BindingAdapterKt.fromHexColor and passes it to
 * setStrokeColor on the card. The image view is only looked up by id here; no variable drives it.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Binds one gradient swatch: isSelected drives the card's stroke color; the gradient image is set
 * by the adapter through the id-mapped imageGradient.
 */
public class LayoutItemGradientBindingImpl extends LayoutItemGradientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageGradient has no binding expression, so it is located by its id and stored at slot
        // 2.
        sViewsWithIds.put(R.id.imageGradient, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemGradientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, the card at 1 (binding_1) and the id-mapped image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemGradientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the binding tag used to locate the card; the id-mapped image's tag is not
        // touched.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll guarantees one pass that sets the stroke from the current,
        // possibly null, flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so the stroke is
                // recomputed.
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
        if (BR.isSelected == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is allowed and later
            // reads as not selected.
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks isSelected as changed; the OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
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
            // Takes and clears the mask under the same lock as the setter, so a change made after
            // this point schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String isSelectedStrokeColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read isSelected ? "#24FE41" : "#00000000"
                isSelectedStrokeColor = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? ("#24FE41") : ("#00000000"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every flagged pass, including the first, so after executeBindings the stroke
            // matches the current flag.
            this.layout.setStrokeColor(com.bramerel.edit.utils.BindingAdapterKt.fromHexColor(isSelectedStrokeColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
        flag 2 (0x4L): isSelected ? "#24FE41" : "#00000000"
        flag 3 (0x8L): isSelected ? "#24FE41" : "#00000000"
    flag mapping end*/
    //end
}
