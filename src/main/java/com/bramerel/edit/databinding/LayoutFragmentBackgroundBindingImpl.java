/*
 * Concrete binding for the background fragment layout. It keeps a 64-bit dirty mask guarded by
 * synchronized(this): setters and invalidateAll set bits and request a rebind. executeBindings
 * then snapshots and clears the mask and applies the changed expressions. Its only expression sets
 * the inner RelativeLayout's visibility from bgSelected.isDownload().
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramerel.edit.BR;

public class LayoutFragmentBackgroundBindingImpl extends LayoutFragmentBackgroundBinding {

    /**
     * Both tables are null: this layout has no included layouts and no id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutFragmentBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two binding slots: slot 0 is the root LinearLayout and slot 1 is the
        // RelativeLayout that has the expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that were used to locate these views during mapping.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first pass sets visibility even if bgSelected is
        // never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mask's all-expressions bit, and assigning it replaces any earlier
                // bits.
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
        // BR.bgList selects BgList and BR.bgSelected selects BgSelected. Any other id returns false so the caller
        // knows this layout lacks it.
        if (BR.bgList == variableId) {
            setBgList((java.util.List<com.bramerel.edit.model.PhotoBackgroundCollection>) variable);
        }
        else if (BR.bgSelected == variableId) {
            setBgSelected((com.bramerel.edit.model.PhotoBackgroundCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgList(@Nullable java.util.List<com.bramerel.edit.model.PhotoBackgroundCollection> BgList) {
        // Stores the list without setting a dirty bit or requesting a rebind.
        this.mBgList = BgList;
    }

    public void setBgSelected(@Nullable com.bramerel.edit.model.PhotoBackgroundCollection BgSelected) {
        // Sets bit 0x2 so the next pass recomputes visibility. notifyPropertyChanged(BR.bgSelected) uses the
        // same id that setVariable maps to BgSelected.
        this.mBgSelected = BgSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bgSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes made during this pass
            // schedule the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bgSelectedIsDownloadViewINVISIBLEViewVISIBLE = 0;
        boolean bgSelectedIsDownload = false;
        com.bramerel.edit.model.PhotoBackgroundCollection bgSelected = mBgSelected;

        // 0x6 combines bit 0x2 (bgSelected changed) with bit 0x4 (invalidateAll), and either one
        // re-evaluates the expression.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bgSelected, isDownload stays false and the view ends up VISIBLE.
                if (bgSelected != null) {
                    // read bgSelected.isDownload()
                    bgSelectedIsDownload = bgSelected.isDownload();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(bgSelectedIsDownload) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bgSelected.isDownload() ? View.INVISIBLE : View.VISIBLE
                bgSelectedIsDownloadViewINVISIBLEViewVISIBLE = ((bgSelectedIsDownload) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a selected entry with isDownload true gives View.INVISIBLE, and false
            // gives View.VISIBLE.
            this.mboundView1.setVisibility(bgSelectedIsDownloadViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
