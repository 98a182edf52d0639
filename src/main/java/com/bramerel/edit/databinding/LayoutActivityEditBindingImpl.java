/*
 * Binds the edit screen's layout to a PhotoEditViewModel, showing enabled or disabled undo and
 * redo icons that follow the model's canUndo and canRedo LiveData. The constructor collects the
 * inflated views into a bindings array, hands them to the base class and marks everything dirty.
 * From then on, setVm and the LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and redraws
 * just the icons whose inputs changed. The two LiveData objects are observed through local field
 * ids 0 (canRedo) and 1 (canUndo), which onFieldChange maps back to dirty bits 0x1 and 0x2.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Every write to mDirtyFlags happens inside synchronized(this), and executeBindings reads and
 * clears it the same way, so a change that lands during a rebind is kept for the next pass instead
 * of being lost.
 */
public class LayoutActivityEditBindingImpl extends LayoutActivityEditBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 3 to 9 are found by id, while slots
     * 0 to 2 (the root and the two image buttons) have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.undoRedoContainer, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.imageEdit, 6);
        sViewsWithIds.put(R.id.bottomMenu, 7);
        sViewsWithIds.put(R.id.cutMenu, 8);
        sViewsWithIds.put(R.id.filterMenu, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one more than the highest slot 9 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sizes the table of observed local fields, one slot for each LiveData (ids 0 and 1).
        // Each cast has to match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Resets the tags of the two bound buttons and the root once they are held in fields; the
        // root's own tag is then used by setRootTag.
        this.btnRedo.setTag(null);
        this.btnUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first executeBindings
        // sets both icons even before any vm is given. With no vm, both show their disable
        // drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already matches both masks 0xd and
                // 0xe, so any narrower pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; with sIncludes
            // null there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the generated id for the variable named vm; any other id is rejected and reported
        // as not set.
        if (BR.vm == variableId) {
            setVm((com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check: passing the same model again still sets 0x4 and recomputes both icons.
     * Null is accepted and leads to both disable drawables.
     */
    public void setVm(@Nullable com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the bindable vm property changed; the rebind
        // request then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids other
        // than 0 and 1 return false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanRedo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanUndo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanRedo(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanRedo, int fieldId) {
        // Only a BR._all notification marks canRedo dirty; returning true asks for a rebind, while
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUndo(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanUndo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, then works on the copy
        // outside it, so updates made during this pass are left for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanRedoGetValue = null;
        android.graphics.drawable.Drawable vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable = null;
        com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel vm = mVm;
        android.graphics.drawable.Drawable vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = null;
        java.lang.Boolean vmCanUndoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanRedo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanUndo = null;

        // 0xf covers the four input bits 0x1 to 0x8; if none is set, nothing is recomputed or
        // applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is canRedo 0x1 plus vm 0x4 plus invalidate 0x8. Example: if only canUndo
            // changed, the flags are 0x2, 0x2 & 0xd is 0, and the redo icon is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no vm, vmCanRedo stays null and is registered as null below.
                    if (vm != null) {
                        // read vm.canRedo
                        vmCanRedo = vm.getCanRedo();
                    }
                    // Ties local field 0 to whichever LiveData the current vm returned, so a later
                    // vm's canRedo is followed, and onFieldChange case 0 hears its changes.
                    updateLiveDataRegistration(0, vmCanRedo);


                    // A null LiveData and a LiveData with no value yet both leave
                    // vmCanRedoGetValue null; safeUnbox turns null into false, which picks
                    // ic_redo_disable.
                    if (vmCanRedo != null) {
                        // read vm.canRedo.getValue()
                        vmCanRedoGetValue = vmCanRedo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRedo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRedoGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRedo.getValue()) ? @drawable/ic_redo : @drawable/ic_redo_disable
                    vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRedo.getContext(), R.drawable.ic_redo) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRedo.getContext(), R.drawable.ic_redo_disable);
            }
            // 0xe is canUndo 0x2 plus vm plus invalidate. Because setVm's 0x4 is in both masks, a
            // new vm refreshes both icons.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.canUndo
                        vmCanUndo = vm.getCanUndo();
                    }
                    // Local field 1 follows canUndo, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmCanUndo);


                    if (vmCanUndo != null) {
                        // read vm.canUndo.getValue()
                        vmCanUndoGetValue = vmCanUndo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canUndo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanUndoGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canUndo.getValue()) ? @drawable/ic_undo : @drawable/ic_undo_disable
                    vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnUndo.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue ? R.drawable.ic_undo : R.drawable.ic_undo_disable);
            }
        }
        // Uses the same mask as the computation, so a drawable is applied only when it was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRedo, vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable);
        }
        // With vm null this still runs after invalidateAll and sets ic_undo_disable, because
        // safeUnbox(null) is false.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnUndo, vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canRedo
        flag 1 (0x2L): vm.canUndo
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.canUndo false -> @drawable/ic_undo_disable
        flag 5 (0x20L): vm.canUndo true -> @drawable/ic_undo
        flag 6 (0x40L): vm.canRedo false -> @drawable/ic_redo_disable
        flag 7 (0x80L): vm.canRedo true -> @drawable/ic_redo
    flag mapping end*/
}
