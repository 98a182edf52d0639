/*
 * Binds a nullable Boolean selection flag to the stroke color of a card view, using the androidx
 * data binding dirty-flag cycle. setIsSelected and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and,
 * when bit 0x1 or 0x2 is set, recomputes the color and writes it to the card. The constructor ends
 * with invalidateAll, which replaces the all-ones starting flags with 0x2 so the first pass
 * applies a color even if no variable is ever set.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutItemImageBlurBindingImpl extends LayoutItemImageBlurBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds views that have an id but no bound expression, keyed to their slot in the bindings
        // array; image takes slot 2 and imageStorage slot 3, which must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.imageStorage, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemImageBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root FrameLayout, 1 the card whose
        // stroke is bound, and 2 and 3 the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemImageBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings, so any pending 0x1 is covered.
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
        // BR.isSelected is the generated id for isSelected; any other id returns false, so the caller knows
        // the variable does not belong here.
        if (BR.isSelected == variableId) {
            // A value that is not a Boolean throws ClassCastException here; null is accepted and
            // later read as false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String isSelectedStrokeColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null flag into false, so an unset selection takes the
                // unselected branch.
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
        // Uses the same mask as the block above, so the card is only written when the color string
        // was just recomputed and is not the null default.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layout.setStrokeColor(com.bramerel.edit.utils.BindingAdapterKt.fromHexColor(isSelectedStrokeColor));
        }
    }
    // 0x1L: isSelected changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
