/*
 * Keeps the templates RecyclerView's adapter in step with the PhotoHomeViewModel. Setting the
 * model marks bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the object's lock. If either bit is set, it
 * reads the model's collection adapter and hands it to the vertical-adapter helper for
 * rcvTemplate.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bramerel.edit.BR;

public class LayoutFragmentTemplatesBindingImpl extends LayoutFragmentTemplatesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views found only by id, so every bound view is located
    // through its layout tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutFragmentTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout and index 1 the RecyclerView passed up as
    // rcvTemplate.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFragmentTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcvTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: pending bits are replaced by the full-rebind bit,
        // which the 0x3 test in executeBindings also covers.
        mDirtyFlags = 0x2L;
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
    // BR.viewModel must match the id passed to notifyPropertyChanged in setViewModel. Any other id returns
    // false, which tells the caller the variable is not handled here.
    if (BR.viewModel == variableId) {
      setViewModel((com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps a pending full-rebind bit; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
    com.bramerel.edit.adapter.PhotoTemplateCollectionAdapter viewModelCollectionAdapter = null;

    // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
    // adapter is re-read. With a null model the adapter stays null and null is passed on.
    if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.collectionAdapter
                        viewModelCollectionAdapter = viewModel.getCollectionAdapter();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewVerticalAdapter(this.rcvTemplate, viewModelCollectionAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
