/*
 * Concrete binding for the make-template layout that keeps the undo and redo icons in step with
 * the view model. Two things set bits in mDirtyFlags and ask for a rebind: setting vm, and a
 * change reported by vm's canUndo or canRedo LiveData. executeBindings later takes and clears
 * those bits under a lock and redraws only the affected icons. Bit 0x1 stands for canRedo, 0x2 for
 * canUndo, 0x4 for vm itself and 0x8 for a full invalidation. Each pass also re-registers the
 * LiveData that vm currently exposes into observer slots 0 and 1, which onFieldChange maps back to
 * bits 0x1 and 0x2.
 */
package com.bramerel.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutActivityMakeTemplateBindingImpl extends LayoutActivityMakeTemplateBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 3 to 24 are found by id this
        // way. Slots 0 to 2 (the root, btnUndo and btnRedo) are left out of the map and are
        // located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnSaveImage, 4);
        sViewsWithIds.put(R.id.frameRoot, 5);
        sViewsWithIds.put(R.id.imagePickerContainer, 6);
        sViewsWithIds.put(R.id.headerPicker, 7);
        sViewsWithIds.put(R.id.spinnerFolders, 8);
        sViewsWithIds.put(R.id.btnClosePicker, 9);
        sViewsWithIds.put(R.id.recyclerViewImages, 10);
        sViewsWithIds.put(R.id.bottomFilterContainer, 11);
        sViewsWithIds.put(R.id.filterCategoryRecycler, 12);
        sViewsWithIds.put(R.id.filterListRecycler, 13);
        sViewsWithIds.put(R.id.tabDivider, 14);
        sViewsWithIds.put(R.id.tabMenu, 15);
        sViewsWithIds.put(R.id.btnClose, 16);
        sViewsWithIds.put(R.id.tabFilter, 17);
        sViewsWithIds.put(R.id.tabFilterText, 18);
        sViewsWithIds.put(R.id.tabFilterUnderline, 19);
        sViewsWithIds.put(R.id.btnDone, 20);
        sViewsWithIds.put(R.id.bottomBar, 21);
        sViewsWithIds.put(R.id.btnTemplate, 22);
        sViewsWithIds.put(R.id.btnReplace, 23);
        sViewsWithIds.put(R.id.btnFilter, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 25 slots, indices 0 to 24: the three tagged
     * views plus the 22 mapped ids.
     */
    public LayoutActivityMakeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutActivityMakeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for vm.canRedo and 1 for vm.canUndo. The
        // casts pick views by slot, for example bindings[2] becomes btnRedo and bindings[1]
        // becomes btnUndo, so any change to the slot map above must keep these pairs aligned.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The tags on btnRedo, btnUndo and the root were used to locate them during mapBindings
        // and are cleared once the references are held.
        this.btnRedo.setTag(null);
        this.btnUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings draws both icons even before vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x8 alone is enough because both the redo
                // mask 0xd and the undo mask 0xe contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the library calls with ids from BR. Only BR.vm is accepted, and any other id
     * returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the variable id for vm; any other id is rejected and false is returned.
        if (BR.vm == variableId) {
            setVm((com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new vm refreshes both icons and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        // BR.vm is the same id that setVariable accepts for vm.
        notifyPropertyChanged(BR.vm);
        // The rebind is deferred, so several setter calls in a row collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * The base class calls this when the LiveData in slot localFieldId changes. Slot numbers match
     * the updateLiveDataRegistration calls in executeBindings, and unknown slots return false so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanRedo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanUndo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanRedo(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanRedo, int fieldId) {
        // Only BR._all sets the redo bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUndo(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanUndo, int fieldId) {
        // Same as for redo, with bit 0x2 feeding the undo mask 0xe.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue = false;
        // vm is read once into a local, so both blocks use the same model for the whole pass.
        com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel vm = mVm;
        java.lang.Boolean vmCanRedoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanRedo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanUndoGetValue = false;
        java.lang.Boolean vmCanUndoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanUndo = null;
        android.graphics.drawable.Drawable vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable = null;
        android.graphics.drawable.Drawable vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = null;

        // 0xf is the union of all four input bits. With none of them set, no icon is computed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. Redo is recomputed when canRedo fired, vm changed or
            // everything was invalidated, but not when only canUndo (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.canRedo
                        vmCanRedo = vm.getCanRedo();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one. If vm
                    // is null or exposes no LiveData, null is passed and the slot observes
                    // nothing.
                    updateLiveDataRegistration(0, vmCanRedo);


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
                // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value
                // shows ic_redo_disable. Only an explicit true shows ic_redo.
                if(androidxDatabindingViewDataBindingSafeUnboxVmCanRedoGetValue) {
                    vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRedo.getContext(), R.drawable.ic_redo);
                } else {
                    vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRedo.getContext(), R.drawable.ic_redo_disable);
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a canUndo change alone sets 0x2, which passes
            // this mask but fails 0xd, so only the undo icon is recomputed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.canUndo
                        vmCanUndo = vm.getCanUndo();
                    }
                    // Slot 1 matches the case 1 branch in onFieldChange, which sets bit 0x2.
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
        // The drawables are applied behind the same masks used to compute them, so each ImageView
        // is written only when its own inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRedo, vmCanRedoBtnRedoAndroidDrawableIcRedoBtnRedoAndroidDrawableIcRedoDisable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnUndo, vmCanUndoBtnUndoAndroidDrawableIcUndoBtnUndoAndroidDrawableIcUndoDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
