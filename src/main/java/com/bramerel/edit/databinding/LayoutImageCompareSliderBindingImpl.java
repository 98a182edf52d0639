/*
 * Maps the slider layout's views into the fields of LayoutImageCompareSliderBinding, for a
 * hierarchy that can have more than one root view. There are no variables to observe, so the dirty
 * flag only records that a binding pass is pending, and executeBindings just clears it.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

public class LayoutImageCompareSliderBindingImpl extends LayoutImageCompareSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // foregroundImage is found by id at index 6; the others come from their layout tags.
    sViewsWithIds.put(R.id.foreground_image, 6);
  }

  public LayoutImageCompareSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Takes an array of root views and fills seven slots; roots[0] becomes the binding's root
    // view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private LayoutImageCompareSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.SeekBar) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    // foregroundImage is not cleared because it was matched by id rather than by a tag.
    this.backgroundImage.setTag(null);
    this.guideline.setTag(null);
    this.sbImageSeek.setTag(null);
    this.sliderBar.setTag(null);
    this.sliderImage.setTag(null);
    this.target.setTag(null);
    // Tags every root, not only roots[0], so each one can be traced back to this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the single full-rebind bit; with no variables, no other bit is ever set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Nothing is bound, so a pass only clears the pending bit, and hasPendingBindings then
      // returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
