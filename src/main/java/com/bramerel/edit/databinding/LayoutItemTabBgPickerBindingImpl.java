/*
 * Binds the tab background picker item: the collection's thumbnail URL is loaded into the image in
 * slot 1, and every other view is only held by reference. setCollection sets dirty bit 0x4,
 * notifies listeners and asks for a rebind. executeBindings takes and clears the bits under a lock
 * and reloads the image when bit 0x4 or the full-refresh bit 0x8 is set. The constructor calls
 * invalidateAll, so the image is loaded once even before any collection is set.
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

public class LayoutItemTabBgPickerBindingImpl extends LayoutItemTabBgPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-only views take slots 2 to 6. Slot 0 is the root and slot 1 the thumbnail
        // image.
        sViewsWithIds.put(R.id.tabShop, 2);
        sViewsWithIds.put(R.id.tabBlend, 3);
        sViewsWithIds.put(R.id.tabColor, 4);
        sViewsWithIds.put(R.id.tabBGCollection, 5);
        sViewsWithIds.put(R.id.layoutSelected, 6);
    }
    /**
     * Image in slot 1 that shows the collection thumbnail. The base class has no field for it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public LayoutItemTabBgPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root, thumbnail image and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemTabBgPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (layout, layoutSelected, tabBGCollection,
        // tabBlend, tabColor, tabShop), so slot 5 becomes tabBGCollection and slot 2 becomes
        // tabShop.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.layout.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x8 here because bits 0x1 to 0x4 belong to the three
                // variables.
                mDirtyFlags = 0x8L;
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
        // The ids are BR.isSelected, BR.adapter and BR.collection. Any other id returns
        // false.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.bramerel.edit.adapter.TabBGPickerAdapter) variable);
        }
        else if (BR.collection == variableId) {
            setCollection((com.bramerel.edit.model.PhotoBackgroundCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    @Override
    public void setAdapter(@Nullable com.bramerel.edit.adapter.TabBGPickerAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setCollection(@Nullable com.bramerel.edit.model.PhotoBackgroundCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // Bit 0x4 marks the collection as changed. OR-ing keeps any pending full refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bramerel.edit.model.PhotoBackgroundCollection collection = mCollection;
        java.lang.String collectionThumbUrl = null;

        // 0xc = collection (0x4) | full refresh (0x8). Flags of 0x4 give 0x4 & 0xc = 0x4, so the
        // image reloads. Flags of only 0x1 or 0x2 give 0, so it does not.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null collection leaves the URL null, and loadImage is still called with it.
                if (collection != null) {
                    // read collection.thumbUrl
                    collectionThumbUrl = collection.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.mboundView1, collectionThumbUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): adapter
        flag 2 (0x4L): collection
        flag 3 (0x8L): null
    flag mapping end*/
}
