/*
 * Fills the spring-mask item's views from a PhotoTemplate: its thumbnail URL goes to the back
 * image through loadImage and its name to a text view. setSpringMark stores the template, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the
 * same lock and pushes the values to the views. Bit 0x2 means a full refresh; invalidateAll sets
 * it, and the constructor calls invalidateAll so the first pass always runs.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutItemSpringMaskBindingImpl extends LayoutItemSpringMaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression. mapBindings puts ll_template in slot 3 and rl_title
        // in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_template, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
    }
    /**
     * Text view in slot 1 that shows the template name. The base class has no public field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutItemSpringMaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 the root layout, 1 the name text, 2 the back
        // image, 3 and 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemSpringMaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag mapBindings used to find each bound view.
        this.imageViewBack.setTag(null);
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit alone. The 0x3 mask in
                // executeBindings then forces a pass that reads springMark.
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
        // BR.springMark is the id for springMark. Any other id returns false, and no field changes.
        if (BR.springMark == variableId) {
            setSpringMark((com.bramerel.edit.data.model.PhotoTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpringMark(@Nullable com.bramerel.edit.data.model.PhotoTemplate SpringMark) {
        this.mSpringMark = SpringMark;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit. The field is written before the lock, and
            // executeBindings reads it only after taking its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.springMark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits a setter adds while this pass runs stay set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.data.model.PhotoTemplate springMark = mSpringMark;
        java.lang.String springMarkThumbUrl = null;
        java.lang.String springMarkName = null;
        // 0x3 covers springMark (0x1) and full refresh (0x2). After only setSpringMark the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null template both values stay null and are still passed below, so the
                // views get null instead of keeping the old image and text.
                if (springMark != null) {
                    // read springMark.thumbUrl
                    springMarkThumbUrl = springMark.getThumbUrl();
                    // read springMark.name
                    springMarkName = springMark.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.imageViewBack, springMarkThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, springMarkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): springMark
        flag 1 (0x2L): null
    flag mapping end*/
}
