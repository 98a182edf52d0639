/*
 * Pushes three Integer variables (border, corner and stroke values) into the progress of three
 * seek bars. Each setter sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings updates only the seek bars whose bit or the full-invalidate bit 0x10 is set. The
 * view model setter only stores its value.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramerel.edit.BR;

public class LayoutFragmentBorderControlBindingImpl extends LayoutFragmentBorderControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentBorderControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three seek bars at 1 to 3; no view is looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentBorderControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the border bar, slot 3 the corner bar and slot 2 the stroke bar, in the
        // parameter order the base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.seekBarBorder.setTag(null);
        this.seekBarCorner.setTag(null);
        this.seekBarStroke.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the 0x10 bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x11, 0x12, 0x18), so each seek bar is set again.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.strokeValue == variableId) {
            setStrokeValue((java.lang.Integer) variable);
        }
        else if (BR.cornerValue == variableId) {
            setCornerValue((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel) variable);
        }
        else if (BR.borderValue == variableId) {
            setBorderValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners, then schedules a rebind;
     * the corner and border setters follow the same order with bits 0x2 and 0x8.
     */
    public void setStrokeValue(@Nullable java.lang.Integer StrokeValue) {
        this.mStrokeValue = StrokeValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.strokeValue);
        super.requestRebind();
    }
    public void setCornerValue(@Nullable java.lang.Integer CornerValue) {
        this.mCornerValue = CornerValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cornerValue);
        super.requestRebind();
    }
    /**
     * Only stores the value; bit 0x4 is never set and executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setBorderValue(@Nullable java.lang.Integer BorderValue) {
        this.mBorderValue = BorderValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.borderValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer strokeValue = mStrokeValue;
        java.lang.Integer cornerValue = mCornerValue;
        int strokeProgress = 0;
        java.lang.Integer borderValue = mBorderValue;
        int cornerProgress = 0;
        int borderProgress = 0;

        // safeUnbox turns a null Integer into 0, so a cleared stroke value moves its bar to 0.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(strokeValue)
                strokeProgress = androidx.databinding.ViewDataBinding.safeUnbox(strokeValue);
        }
        // Example: setBorderValue(12) leaves dirtyFlags at 0x8; 0x8 & 0x18 is nonzero, so
        // borderProgress becomes 12, while 0x11 and 0x12 fail and the other bars are left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(borderValue)
                borderProgress = androidx.databinding.ViewDataBinding.safeUnbox(borderValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(cornerValue)
                cornerProgress = androidx.databinding.ViewDataBinding.safeUnbox(cornerValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarBorder, borderProgress);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarCorner, cornerProgress);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarStroke, strokeProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strokeValue
        flag 1 (0x2L): cornerValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): borderValue
        flag 4 (0x10L): null
    flag mapping end*/
}
