/*
 * Binds the trending screen: two RecyclerViews get adapters, and three views get click handlers
 * that call into the PhotoHomeViewModel. The setters record which input changed as a bit in
 * mDirtyFlags (0x1 model, 0x2 collage adapter, 0x4 full rebind) and request a rebind.
 * executeBindings later consumes those bits to decide which views to update. Click listeners are
 * created once in the constructor, each carrying a source number, and every click comes back
 * through _internalCallbackOnClick, which switches on that number.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.BR;
import com.bramerel.edit.R;

public class LayoutFragmentTrendingBindingImpl extends LayoutFragmentTrendingBinding implements com.bramerel.edit.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imageCompareSlider is found by id and stored at index 6; the other bound views are found
    // through their layout tags.
    sViewsWithIds.put(R.id.imageCompareSlider, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public LayoutFragmentTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutFragmentTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 6 is imageCompareSlider, 3 overlayView, 5 recyclerViewCollage and 1
    // recyclerViewSpringMark; slots 0, 2 and 4 are kept in the private fields below.
    super(bindingComponent, root, 0
        , (com.bramerel.edit.ui.home.widget.LayoutImageCompareSlider) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // imageCompareSlider is left alone here because it was matched by id, not by a tag.
    this.overlayView.setTag(null);
    this.recyclerViewCollage.setTag(null);
    this.recyclerViewSpringMark.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.bramerel.edit.generated.callback.OnClickListener(this, 3);
    // The second argument is the source number that _internalCallbackOnClick switches on. As wired
    // in executeBindings, 1 and 3 go to the two ImageViews and 2 goes to overlayView.
    mCallback1 = new com.bramerel.edit.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.bramerel.edit.generated.callback.OnClickListener(this, 2);
    // This runs after the callbacks exist, so the first binding pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this bit triggers listener wiring. Listeners are therefore attached on the first
        // pass and on later full rebinds, never by a single setter.
        mDirtyFlags = 0x4L;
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
    // BR.viewModel and BR.collageAdapter must match the ids that the two setters notify. Unknown ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel) variable);
    }
    else if (BR.collageAdapter == variableId) {
      setCollageAdapter((com.bramerel.edit.adapter.PhotoCollageGridAdapter) variable);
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
      // Bit 0x1 matches both 0x5 tests, so a new model refreshes the spring-mask adapter. The
      // click handlers need no rebind because they read mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setCollageAdapter(@Nullable com.bramerel.edit.adapter.PhotoCollageGridAdapter CollageAdapter) {
    this.mCollageAdapter = CollageAdapter;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 test, so only recyclerViewCollage is rebound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.collageAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock; a setter racing with this pass leaves fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
    com.bramerel.edit.adapter.PhotoCollageGridAdapter collageAdapter = mCollageAdapter;
    com.bramerel.edit.adapter.PhotoSpringMaskAdapter viewModelPhotoSpringMaskAdapter = null;

    // Example: setCollageAdapter alone leaves the flags at 0x2. Both 0x2 & 0x5 and 0x2 & 0x4 are
    // zero, so the model isn't read and the listeners are untouched. 0x2 & 0x6 is non-zero, so
    // only the collage adapter is applied.
    if ((dirtyFlags & 0x5L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photoSpringMaskAdapter
                        viewModelPhotoSpringMaskAdapter = viewModel.getPhotoSpringMaskAdapter();
                    }
    }
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.overlayView.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // collageAdapter may be null and is passed on unchanged.
            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewHorizontalAdapter(this.recyclerViewCollage, collageAdapter);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // When the model is null, viewModelPhotoSpringMaskAdapter stays null and null is
            // handed to the helper.
            com.bramerel.edit.utils.BindingAdapterKt.setRecyclerViewVerticalAdapter(this.recyclerViewSpringMark, viewModelPhotoSpringMaskAdapter);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Unknown source numbers match no case and do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Sources 1 and 2 make the same call, so mboundView2 and overlayView behave alike; with
          // a null model the click is a no-op.
          viewModel.onOpenImagePickerRemoveBG(2);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onOpenImagePickerRemoveBG(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Source 3, from mboundView4, calls the collage-grid method instead.
          viewModel.onOpenImagePickerCollageGrid(2);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): collageAdapter
        flag 2 (0x4L): null
      flag mapping end*/
}
