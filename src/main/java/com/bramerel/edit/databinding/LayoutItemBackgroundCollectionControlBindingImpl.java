/*
 * Keeps the collection tile's views in step with two variables. Each setter stores its value,
 * raises its own dirty bit (0x1 for the collection, 0x2 for the image size) and requests a rebind.
 * executeBindings then applies only the parts whose bits are set. Bit 0x4 is the invalidate-all
 * bit set by invalidateAll; it is part of both masks, so it forces a full refresh. The fields are
 * read after the flags are cleared.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.model.PhotoBackgroundCollection;
import com.bramerel.edit.BR;

public class LayoutItemBackgroundCollectionControlBindingImpl extends LayoutItemBackgroundCollectionControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView2;

  public LayoutItemBackgroundCollectionControlBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots come back: index 0 is the LinearLayout root exposed as layout, 1 the image view,
    // and 2 a TextView kept privately as mboundView2 for the collection name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutItemBackgroundCollectionControlBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.imageViewBack.setTag(null);
    this.layout.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starting from the invalidate-all bit makes the first rebind apply both size and image even
    // if neither setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable ids BR.backgroundCollection and BR.imageSize are generated ids; any other id returns false.
    if (BR.backgroundCollection == variableId) {
      setBackgroundCollection((com.bramerel.edit.model.PhotoBackgroundCollection) variable);
    }
    else if (BR.imageSize == variableId) {
      setImageSize((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackgroundCollection(@Nullable PhotoBackgroundCollection BackgroundCollection) {
    this.mBackgroundCollection = BackgroundCollection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backgroundCollection);
    super.requestRebind();
  }
  @Override
  public void setImageSize(@Nullable Integer ImageSize) {
    this.mImageSize = ImageSize;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageSize);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bramerel.edit.model.PhotoBackgroundCollection backgroundCollection = mBackgroundCollection;
    java.lang.Integer imageSize = mImageSize;
    java.lang.String backgroundCollectionThumbUrl = null;
    java.lang.String backgroundCollectionName = null;

    // Mask 0x5 is the collection bit plus invalidate-all. A null collection yields a null URL and
    // a null name, which are still passed on to the views.
    if ((dirtyFlags & 0x5L) != 0) {



                if (backgroundCollection != null) {
                    // read backgroundCollection.thumbUrl
                    backgroundCollectionThumbUrl = backgroundCollection.getThumbUrl();
                    // read backgroundCollection.name
                    backgroundCollectionName = backgroundCollection.getName();
                }
    }
    // Mask 0x6 is the size bit plus invalidate-all. For example, after only setImageSize the flags
    // are 0x2, so this branch runs while both 0x5 branches are skipped and the image is not
    // reloaded.
    if ((dirtyFlags & 0x6L) != 0) {

        com.bramerel.edit.utils.BindingAdapterKt.setImageSize(this.imageViewBack, imageSize);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.imageViewBack, backgroundCollectionThumbUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backgroundCollectionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backgroundCollection
      flag 1 (0x2L): imageSize
      flag 2 (0x4L): null
    flag mapping end*/
}
