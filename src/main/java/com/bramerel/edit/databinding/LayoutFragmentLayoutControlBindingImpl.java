/*
 * Connects one variable, the adapter, to the layout's RecyclerView as a horizontal list.
 * setAdapter sets bit 0x1 and requests a rebind, and executeBindings applies the adapter when that
 * bit or the full-invalidate bit 0x4 is set. The view model is stored without setting any bit or
 * being read.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramerel.edit.BR;

public class LayoutFragmentLayoutControlBindingImpl extends LayoutFragmentLayoutControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFragmentLayoutControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the tagged RecyclerView at 1; no view is looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentLayoutControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings read to locate these views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the 0x4 bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask in executeBindings, so a full invalidate applies the
                // adapter again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.adapter is the adapter id and BR.viewModel the view model id; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.bramerel.edit.adapter.LayoutControlAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, sets bit 0x1 under the lock, notifies listeners, then schedules
     * executeBindings.
     */
    public void setAdapter(@Nullable com.bramerel.edit.adapter.LayoutControlAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the value; bit 0x2 is never set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an adapter set during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.adapter.LayoutControlAdapter adapter = mAdapter;

        // Example: setAdapter(a) leaves dirtyFlags at 0x1, and 0x1 & 0x5 is nonzero, so a is
        // applied; a null adapter is passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewHorizontalAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
