/*
 * Shows the selected image's preview. setItem sets a dirty bit under a lock, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the bits, reads item.getUri() when
 * item is not null, and passes that uri, or null, to BindingAdapterKt.loadImage on previewImage.
 * The close view is found by id and gets no binding here. The constructor ends with invalidateAll,
 * so the first pass runs loadImage even before any item is set.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Loads item.uri into previewImage; the close button is wired by the adapter.
 */
public class LayoutItemSelectedImageBindingImpl extends LayoutItemSelectedImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // close has no binding expression, so it is located by id and stored at slot 2.
        sViewsWithIds.put(R.id.close, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutItemSelectedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, previewImage at 1 located by its binding tag, and close at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes close first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the preview view; close, found by id, is left as is.
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass calls loadImage.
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
            // A value that is not a PhotoMediaImage throws ClassCastException; null is accepted.
            setItem((com.bramerel.edit.model.PhotoMediaImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bramerel.edit.model.PhotoMediaImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item as changed; the OR keeps a pending 0x2.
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
            // Takes and clears the mask under the setter's lock, so a later setItem schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.model.PhotoMediaImage item = mItem;
        android.net.Uri itemUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemUri null, and loadImage is still called, with null.
                if (item != null) {
                    // read item.uri
                    itemUri = item.getUri();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem with uri U sets 0x1, and 0x1 & 0x3 is nonzero, so
            // loadImage(previewImage, U) runs on the next pass.
            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.previewImage, itemUri);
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
