/*
 * Concrete binding for the background control layout. It tracks a dirty mask under
 * synchronized(this): setAdapter and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears the mask. When the adapter bit or the all bit is set,
 * executeBindings passes the current adapter to BindingAdapterKt.setRecyclerViewGridAdapter for
 * the list.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutFragmentBackgroundControlBindingImpl extends LayoutFragmentBackgroundControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no expressions, so mapBindings puts cardView in slot 2 and
        // textView in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    public LayoutFragmentBackgroundControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the RecyclerView, 2 the card and 3 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentBackgroundControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the list carried binding tags, so only their tags are cleared.
        this.layout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-expressions bit, and assigning it replaces the mask.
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
        // BR.adapter selects Adapter and BR.viewModel selects ViewModel. Any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.bramerel.edit.adapter.BackgroundCollectionAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.bramerel.edit.adapter.BackgroundCollectionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next pass push the adapter to the list. notifyPropertyChanged(BR.adapter)
            // matches the id that setVariable uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the mask atomically, so a setAdapter call during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.adapter.BackgroundCollectionAdapter adapter = mAdapter;

        // 0x5 combines adapter bit 0x1 with invalidateAll bit 0x4. For example, after setAdapter
        // the mask is at least 0x1, and this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the adapter even when it is null.
            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewGridAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
