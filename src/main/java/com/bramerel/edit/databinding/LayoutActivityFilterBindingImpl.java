/*
 * Drives the filter screen's undo and redo ImageButtons from a PhotoFilterViewModel, choosing
 * enabled or disabled icons from its canUndo and canRedo LiveData. Construction resolves fifteen
 * view slots, passes fourteen of them to LayoutActivityFilterBinding and calls invalidateAll.
 * After that, setVm and the LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock and re-reads each LiveData whose own bit,
 * the vm bit or the invalidate bit is set. It then sets the matching button drawable. Local field
 * 0 follows canRedo and local field 1 follows canUndo.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

/**
 * Uses the same bit layout as LayoutActivityEditBindingImpl, so the masks 0xd and 0xe cover the
 * same inputs here.
 */
public class LayoutActivityFilterBindingImpl extends LayoutActivityFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 14 are found by view id. Slot 0 is the root ConstraintLayout, and slots 1 and
        // 2 are the undo and redo buttons, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.undoRedoContainer, 3);
        sViewsWithIds.put(R.id.imageEdit, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.filterCategoryRecycler, 6);
        sViewsWithIds.put(R.id.filterListRecycler, 7);
        sViewsWithIds.put(R.id.tabDivider, 8);
        sViewsWithIds.put(R.id.tabMenu, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.tabFilter, 11);
        sViewsWithIds.put(R.id.tabFilterText, 12);
        sViewsWithIds.put(R.id.tabFilterUnderline, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is the array length, one more than the highest slot 14 (btnDone).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 sizes the observer table for the two LiveData fields. Following the parameter order of
        // LayoutActivityFilterBinding, bindings[2] becomes btnRedo and bindings[1] becomes
        // btnUndo, both as ImageButton.
        super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[5],
                (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[14],
                (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.ImageView) bindings[4], (android.view.View) bindings[8],
                (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12],
                (android.view.View) bindings[13], (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[3]);
        // The two bound buttons and the root have their tags reset once they are held in fields.
        this.btnRedo.setTag(null);
        this.btnUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x8 and schedules the first pass, which shows
        // both disable icons until a vm with true values is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself satisfies both 0xd and 0xe, so it replaces any other pending bits
                // rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the generated id for vm and is shared with the edit binding.
        if (BR.vm == variableId) {
            setVm((com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 even when the same model is passed again, so both icons are recomputed each
     * call.
     */
    public void setVm(@Nullable com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable vm property before the rebind request schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the id used in updateLiveDataRegistration back to a dirty bit: 0 gives canRedo 0x1,
        // 1 gives canUndo 0x2, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanRedo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanUndo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanRedo(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanRedo, int fieldId) {
        // A BR._all notice sets bit 0x1; any other fieldId leaves the flags unchanged and requests
        // nothing.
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
        // The copy-and-clear under the lock means a LiveData update arriving mid-pass sets
        // mDirtyFlags again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanRedoGetValue = null;
        android.graphics.drawable.Drawable vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable = null;
        com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel vm = mVm;
        android.graphics.drawable.Drawable vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = null;
        java.lang.Boolean vmCanUndoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanRedo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanUndo = null;

        // Skips all work when none of the input bits 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: setVm leaves 0x4, 0x4 & 0xd is nonzero, so canRedo is read from the new vm
            // even though the LiveData itself did not change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.canRedo
                        vmCanRedo = vm.getCanRedo();
                    }
                    // Points local field 0 at the LiveData just read, or at null when there is no
                    // vm, so only the current model's canRedo is followed.
                    updateLiveDataRegistration(0, vmCanRedo);


                    // An unset LiveData value is null, which safeUnbox below turns into false and
                    // so the disable icon.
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
            // Example: a canRedo change alone gives 0x1, 0x1 & 0xe is 0, and the undo branch is
            // skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.canUndo
                        vmCanUndo = vm.getCanUndo();
                    }
                    // Field 1 pairs with onChangeVmCanUndo through case 1 of onFieldChange.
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
        // Repeats the computation mask, so btnRedo gets a drawable only in passes that recomputed
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRedo, vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable);
        }
        // After setVm(null) this still runs and applies ic_undo_disable, because safeUnbox(null)
        // is false.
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
