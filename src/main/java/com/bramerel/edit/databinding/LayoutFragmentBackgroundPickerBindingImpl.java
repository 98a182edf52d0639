/*
 * Binds the background picker layout's views to four variables: a downloading flag, a download
 * percent, the selected background collection and a tab adapter. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes only the affected values into the views. The progress view gets
 * its visibility and width, the tab list gets its adapter, and the status text is built from three
 * values together. A fifth variable, the view model, is stored but read by no binding.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramerel.edit.BR;

public class LayoutFragmentBackgroundPickerBindingImpl extends LayoutFragmentBackgroundPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 14 of the bindings array; slots 0 to 3 are not listed
        // because they hold the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramerel.edit.R.id.layoutCenter, 4);
        sViewsWithIds.put(com.bramerel.edit.R.id.layoutCenterBlend, 5);
        sViewsWithIds.put(com.bramerel.edit.R.id.seekBarBlur, 6);
        sViewsWithIds.put(com.bramerel.edit.R.id.rcvBlend, 7);
        sViewsWithIds.put(com.bramerel.edit.R.id.layoutCenterColor, 8);
        sViewsWithIds.put(com.bramerel.edit.R.id.rcvSolidColor, 9);
        sViewsWithIds.put(com.bramerel.edit.R.id.rcvGradientColor, 10);
        sViewsWithIds.put(com.bramerel.edit.R.id.layoutCenterBackground, 11);
        sViewsWithIds.put(com.bramerel.edit.R.id.rcvBackground, 12);
        sViewsWithIds.put(com.bramerel.edit.R.id.layoutOverlayGet, 13);
        sViewsWithIds.put(com.bramerel.edit.R.id.btnGet, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentBackgroundPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, one slot for each index 0 to
        // 14 used below, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentBackgroundPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to;
        // each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.progressDownload.setTag(null);
        this.rcvTab.setTag(null);
        this.textViewStatus.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of the flags with the single 0x20 bit and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x27, 0x21, 0x22, 0x28), so
                // this one bit forces every view update.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later instead of binding right away.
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
        // Dispatches on the BR id; an id this layout does not declare returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isDownloading == variableId) {
            setIsDownloading((java.lang.Boolean) variable);
        }
        else if (BR.percent == variableId) {
            setPercent((java.lang.Integer) variable);
        }
        else if (BR.collectionSelected == variableId) {
            setCollectionSelected((com.bramerel.edit.model.PhotoBackgroundCollection) variable);
        }
        else if (BR.tabAdapter == variableId) {
            setTabAdapter((com.bramerel.edit.adapter.TabBGPickerAdapter) variable);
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
     * Each bindable setter keeps the same order: store the field, set its bit under the lock,
     * notify property listeners, then request a rebind, so executeBindings sees the new value
     * together with its bit.
     */
    public void setIsDownloading(@Nullable java.lang.Boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDownloading);
        super.requestRebind();
    }
    public void setPercent(@Nullable java.lang.Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }
    public void setCollectionSelected(@Nullable com.bramerel.edit.model.PhotoBackgroundCollection CollectionSelected) {
        this.mCollectionSelected = CollectionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectionSelected);
        super.requestRebind();
    }
    public void setTabAdapter(@Nullable com.bramerel.edit.adapter.TabBGPickerAdapter TabAdapter) {
        this.mTabAdapter = TabAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabAdapter);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set and no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so every view in this pass sees the same values.
        java.lang.Boolean isDownloading = mIsDownloading;
        java.lang.Integer percent = mPercent;
        boolean collectionSelectedIsDownload = false;
        com.bramerel.edit.model.PhotoBackgroundCollection collectionSelected = mCollectionSelected;
        int isDownloadingViewVISIBLEViewGONE = 0;
        int percentValue = 0;
        boolean isDownloadingValue = false;
        com.bramerel.edit.adapter.TabBGPickerAdapter tabAdapter = mTabAdapter;

        // Mask 0x27 covers isDownloading, percent, collectionSelected and the full-invalidate bit;
        // the status text needs all three values, so they are read together here.
        if ((dirtyFlags & 0x27L) != 0) {


            // read isDownloading
            isDownloadingValue = androidx.databinding.ViewDataBinding.safeUnbox(isDownloading);
            // read percent
            percentValue = androidx.databinding.ViewDataBinding.safeUnbox(percent);
            if((dirtyFlags & 0x21L) != 0) {
                if(isDownloadingValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read collectionSelected.isDownload()
            if (collectionSelected != null) {
                // A null collection leaves collectionSelectedIsDownload false.
                collectionSelectedIsDownload = collectionSelected.isDownload();
            }
            // For example, with isDownloading null, safeUnbox gives false and the progress view is
            // set to GONE.
            if((dirtyFlags & 0x21L) != 0) {
                    // read isDownloading ? View.VISIBLE : View.GONE
                isDownloadingViewVISIBLEViewGONE = isDownloadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Visibility changes only when isDownloading or the full-invalidate bit is dirty.
        if ((dirtyFlags & 0x21L) != 0) {

            this.progressDownload.setVisibility(isDownloadingViewVISIBLEViewGONE);
        }
        // Example: setPercent(40) alone leaves dirtyFlags at 0x2, so this block sets the width
        // from 40 and the visibility block is skipped; the status text below is also refreshed
        // because 0x2 lies inside 0x27.
        if ((dirtyFlags & 0x22L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.setProgressWidth(this.progressDownload, percentValue);
        }
        // Runs for a new tab adapter or a full invalidate; a null adapter is passed on to the
        // binding adapter as is.
        if ((dirtyFlags & 0x28L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewHorizontalAdapter(this.rcvTab, tabAdapter);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.setStatusText(this.textViewStatus, collectionSelectedIsDownload, isDownloadingValue, percentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDownloading
        flag 1 (0x2L): percent
        flag 2 (0x4L): collectionSelected
        flag 3 (0x8L): tabAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isDownloading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isDownloading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
