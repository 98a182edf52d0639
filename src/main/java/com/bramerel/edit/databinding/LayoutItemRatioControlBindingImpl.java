/*
 * Switches the ratio control's icon with selection. setRatio and setIsSelected each set their own
 * bit in mDirtyFlags under a lock, notify listeners and request a rebind, and invalidateAll sets a
 * third bit. When any of the three bits is set, executeBindings snapshots and clears the mask and
 * picks ratio's selected or plain icon resource according to isSelected. It hands that resource to
 * BindingAdapterKt.setImageResource on imageViewBack. Both variables are read on every pass, so
 * changing either one recomputes the icon from both.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.model.PhotoRatioModel;
import com.bramerel.edit.BR;

/**
 * Shows ratio.iconSelected on imageViewBack while isSelected is true, ratio.icon otherwise.
 */
public class LayoutItemRatioControlBindingImpl extends LayoutItemRatioControlBinding {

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

    public LayoutItemRatioControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root at 0 and imageViewBack at 1 (binding_1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemRatioControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag mapBindings used to find the icon view, now that the field holds it.
        this.imageViewBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one pass runs at creation, so the icon is set even if neither setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the icon is recomputed from whatever ratio and
                // isSelected hold, even when both are null.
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
        if (BR.ratio == variableId) {
            // A value of the wrong type throws ClassCastException on either branch; null is
            // accepted.
            setRatio((com.bramerel.edit.model.PhotoRatioModel) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatio(@Nullable PhotoRatioModel Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x1 marks ratio as changed; the OR keeps bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x2 marks isSelected as changed, separate from ratio's bit.
            mDirtyFlags |= 0x2L;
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
            // Takes and clears the mask under the setters' lock, so a change made after this point
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.model.PhotoRatioModel ratio = mRatio;
        java.lang.Boolean isSelected = mIsSelected;
        int ratioIcon = 0;
        int ratioIconSelected = 0;
        int isSelectedRatioIconSelectedRatioIcon = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // With a null ratio both icon ids stay 0, so 0 is passed on whichever way
                // isSelected points.
                if (ratio != null) {
                    // read ratio.icon
                    ratioIcon = ratio.getIcon();
                    // read ratio.iconSelected
                    ratioIconSelected = ratio.getIconSelected();
                }
                // read isSelected ? ratio.iconSelected : ratio.icon
                isSelectedRatioIconSelectedRatioIcon = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (ratioIconSelected) : (ratioIcon));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every flagged pass, so after setRatio alone the icon still follows the last
            // isSelected.
            com.bramerel.edit.utils.BindingAdapterKt.setImageResource(this.imageViewBack, isSelectedRatioIconSelectedRatioIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratio
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
