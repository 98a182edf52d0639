/*
 * Binds a single image view to two variables. setImageSize raises bit 0x1 and setBackground raises
 * bit 0x2, and each then requests a rebind. executeBindings applies the size when mask 0x5 matches
 * and loads the background's source URL when mask 0x6 matches. Bit 0x4 comes from invalidateAll
 * and is in both masks, so a full invalidation reapplies both.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.data.model.PhotoCollageGridBackground;
import com.bramerel.edit.BR;

public class LayoutItemBackgroundDetailBindingImpl extends LayoutItemBackgroundDetailBinding {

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
  private final LinearLayout mboundView0;

  public LayoutItemBackgroundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots come back: index 0 is the LinearLayout root kept as mboundView0, and 1 the image
    // view exposed as imageViewBack.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutItemBackgroundDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.imageViewBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit up front makes the first rebind apply size and image even
    // before either setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the flags still leaves them nonzero, so hasPendingBindings reports true
        // until executeBindings runs.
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
    // Variable ids BR.imageSize and BR.background are handled; others return false.
    if (BR.imageSize == variableId) {
      setImageSize((java.lang.Integer) variable);
    }
    else if (BR.background == variableId) {
      setBackground((com.bramerel.edit.data.model.PhotoCollageGridBackground) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageSize(@Nullable Integer ImageSize) {
    this.mImageSize = ImageSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageSize);
    super.requestRebind();
  }
  @Override
  public void setBackground(@Nullable PhotoCollageGridBackground Background) {
    this.mBackground = Background;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.background);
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
      // The flags are copied and zeroed under the lock, so a setter that runs during binding
      // raises a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer imageSize = mImageSize;
    com.bramerel.edit.data.model.PhotoCollageGridBackground background = mBackground;
    java.lang.String backgroundSourceUrl = null;

    // For example, after only setBackground the flags are 0x2. This branch then reads the source
    // URL and the image is reloaded, while the 0x5 size branch is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



                if (background != null) {
                    // read background.sourceUrl
                    backgroundSourceUrl = background.getSourceUrl();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Whenever both branches run in one pass, the size is applied before the image load below.
        com.bramerel.edit.utils.BindingAdapterKt.setImageSize(this.imageViewBack, imageSize);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.imageViewBack, backgroundSourceUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageSize
      flag 1 (0x2L): background
      flag 2 (0x4L): null
    flag mapping end*/
}
