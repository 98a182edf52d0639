/*
 * Binds the remove-background screen's layout to typed view references. A static table gives each
 * view id a slot, mapBindings walks the inflated tree to fill a 28-slot array, and the private
 * constructor casts each slot to its widget type and passes it to the superclass. The layout
 * declares no variables or observed fields, so the dirty-flag methods only track whether a rebind
 * is pending, and executeBindings only clears that state. Construction has to go through the
 * public constructor, because it runs mapBindings before the private constructor reads the array.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

public class LayoutActivityRemoveBackgroundBindingImpl extends LayoutActivityRemoveBackgroundBinding  {

    /**
     * No included layouts, so mapBindings resolves only the views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these run
        // from 1 to 27; for example, btnAI goes to slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btnHelp, 3);
        sViewsWithIds.put(R.id.btnUndo, 4);
        sViewsWithIds.put(R.id.btnRedo, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.image_container, 7);
        sViewsWithIds.put(R.id.removedBgImageView, 8);
        sViewsWithIds.put(R.id.editorView, 9);
        sViewsWithIds.put(R.id.btnFlip, 10);
        sViewsWithIds.put(R.id.sliderContainer, 11);
        sViewsWithIds.put(R.id.labelSize, 12);
        sViewsWithIds.put(R.id.seekBarSize, 13);
        sViewsWithIds.put(R.id.textSizeValue, 14);
        sViewsWithIds.put(R.id.labelOffset, 15);
        sViewsWithIds.put(R.id.seekBarOffset, 16);
        sViewsWithIds.put(R.id.textOffsetValue, 17);
        sViewsWithIds.put(R.id.toolSelector, 18);
        sViewsWithIds.put(R.id.btnAI, 19);
        sViewsWithIds.put(R.id.tv_ai, 20);
        sViewsWithIds.put(R.id.btnBrush, 21);
        sViewsWithIds.put(R.id.tv_brush, 22);
        sViewsWithIds.put(R.id.btnEraser, 23);
        sViewsWithIds.put(R.id.tv_eraser, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.textLoading, 26);
        sViewsWithIds.put(R.id.btnCancel, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityRemoveBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: the root in slot 0 plus the 27 mapped views. It must grow
        // whenever the table above grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutActivityRemoveBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 19 (btnAI) is
        // passed first. A view whose type in the layout differs from its cast throws
        // ClassCastException here. The leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (com.bramerel.edit.ui.removebg.PhotoEditorView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces that value with
        // 0x1 so one rebind is pending.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings and executeBindings take, then
     * requests the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and returns true for every variable id, since this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. No views are updated afterwards, so a rebind only
     * clears the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1. Field
     * initializers run after the superclass constructor returns but before the rest of this
     * constructor's body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
