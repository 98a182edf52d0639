/*
 * Concrete collage binding. It maps the inflated view tree into a 36-slot array and hands each
 * slot to the superclass constructor, then tracks pending work in a single dirty-flag word guarded
 * by this object's lock. sViewsWithIds gives each view id its slot, and the constructor reads
 * those same slots back, so the two lists must agree. setViewModel only stores the model, and
 * executeBindings only resets the flags, so no view here is updated from the model by this class.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutActivityCollageBindingImpl extends LayoutActivityCollageBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is held for the
        // root view, so numbering starts at 1 and ends at 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_app_bar, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnUndo, 4);
        sViewsWithIds.put(R.id.btnRedo, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.imageBackground, 7);
        sViewsWithIds.put(R.id.layoutBackground, 8);
        sViewsWithIds.put(R.id.wrapperGridView, 9);
        sViewsWithIds.put(R.id.queShotGridView, 10);
        sViewsWithIds.put(R.id.cardViewControl, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.tv_layout, 13);
        sViewsWithIds.put(R.id.indicatorLayout, 14);
        sViewsWithIds.put(R.id.border, 15);
        sViewsWithIds.put(R.id.tv_border, 16);
        sViewsWithIds.put(R.id.indicatorBorder, 17);
        sViewsWithIds.put(R.id.ratio, 18);
        sViewsWithIds.put(R.id.tv_ratio, 19);
        sViewsWithIds.put(R.id.indicatorRatio, 20);
        sViewsWithIds.put(R.id.background, 21);
        sViewsWithIds.put(R.id.indicatorBackground, 22);
        sViewsWithIds.put(R.id.filterReplaceBar, 23);
        sViewsWithIds.put(R.id.btnReplace, 24);
        sViewsWithIds.put(R.id.btnFilter, 25);
        sViewsWithIds.put(R.id.filterBar, 26);
        sViewsWithIds.put(R.id.filterCategoryRecycler, 27);
        sViewsWithIds.put(R.id.filterListRecycler, 28);
        sViewsWithIds.put(R.id.tabDivider, 29);
        sViewsWithIds.put(R.id.tabMenu, 30);
        sViewsWithIds.put(R.id.btnCloseFilter, 31);
        sViewsWithIds.put(R.id.tabFilter, 32);
        sViewsWithIds.put(R.id.tabFilterText, 33);
        sViewsWithIds.put(R.id.tabFilterUnderline, 34);
        sViewsWithIds.put(R.id.btnDoneFilter, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are the root at index 0 plus the 35 ids registered above; registering an index
        // of 36 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutActivityCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. For
        // example, the first view argument, background, takes bindings[21] because R.id.background
        // was put at 21.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bramerel.edit.ui.collage.photo.PhotoGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Slot 0 holds the root, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the binding dirty and requests a rebind as the last step of construction, after all
        // fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with this single value under the lock, and requests
                // the rebind outside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending. The read uses the same lock as every write,
            // so it sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True unless the id is not one this binding knows.
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id is ignored and the method returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel ViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. No view setters follow, so a run only clears
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
