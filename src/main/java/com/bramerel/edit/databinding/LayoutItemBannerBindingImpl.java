/*
 * Implements the banner binding with one variable. setPhotoBanner stores the banner, sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears the flags, reads the banner's int
 * url and passes it to BindingAdapterKt.setImageResource on imageBanner. invalidateAll sets bit
 * 0x2, so mask 0x3 matches both a new banner and a full refresh.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.model.PhotoBanner;
import com.bramerel.edit.utils.BindingAdapterKt;
import com.bramerel.edit.BR;

public class LayoutItemBannerBindingImpl extends LayoutItemBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has two slots: index 0 holds the linear layout and index 1 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.imageBanner.setTag(null);
    this.layoutBanner.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass runs even if setPhotoBanner is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.photoBanner is reported as not handled by returning false.
    if (BR.photoBanner == variableId) {
      setPhotoBanner((PhotoBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoBanner(@Nullable PhotoBanner PhotoBanner) {
    this.mPhotoBanner = PhotoBanner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.photoBanner);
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
      // The flags are cleared before the views are written, so a change that arrives mid-update
      // schedules another pass.
      mDirtyFlags = 0;
    }
    PhotoBanner photoBanner = mPhotoBanner;
    // Defaults to 0, so a null banner still calls setImageResource, with 0, instead of skipping
    // the call.
    int photoBannerUrl = 0;

    if ((dirtyFlags & 0x3L) != 0) {



    	if (photoBanner != null) {
        	// read photoBanner.url
        	photoBannerUrl = photoBanner.getUrl();
    	}
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapterKt.setImageResource(this.imageBanner, photoBannerUrl);
    }
  }
}
