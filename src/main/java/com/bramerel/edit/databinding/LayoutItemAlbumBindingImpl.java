/*
 * Drives the album row. setItem stores the PhotoAlbum, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, reads name,
 * thumbnail URI and image count from the item, and pushes them into the three views. Bit 0x1 marks
 * the item as changed and bit 0x2 is the invalidate-all bit. The single mask 0x3 covers both, so
 * any change refreshes every view.
 */
package com.bramerel.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.model.PhotoAlbum;
import com.bramerel.edit.BR;

public class LayoutItemAlbumBindingImpl extends LayoutItemAlbumBinding {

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

  public LayoutItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns four slots: index 0 is the root LinearLayout, 1 the thumbnail, 2 the
    // album name and 3 the image count, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Each bound view's tag is cleared once it is captured, and setRootTag then marks the root
    // with this binding.
    this.albumName.setTag(null);
    this.imageCount.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    // Starting dirty ensures the first rebind fills the views even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any partial bits with the single invalidate-all bit, which the
        // mask in executeBindings includes.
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
    // BR.item is the generated id for the item variable; other ids return false so callers can see the
    // variable is not in this layout.
    if (BR.item == variableId) {
      setItem((com.bramerel.edit.model.PhotoAlbum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PhotoAlbum Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // The flags are read and zeroed together. A setItem that arrives while the views are
      // updating therefore sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringValueOfItemImages = null;
    java.lang.String itemName = null;
    com.bramerel.edit.model.PhotoAlbum item = mItem;
    android.net.Uri itemThumbnailUri = null;
    java.util.List<com.bramerel.edit.model.PhotoMediaImage> itemImages = null;
    int itemImagesSize = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and URI null and the count at 0, so the count view
                // shows "0". An album whose images list has 12 entries shows "12".
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.thumbnailUri
                    itemThumbnailUri = item.getThumbnailUri();
                    // read item.images
                    itemImages = item.getImages();
                }


                if (itemImages != null) {
                    // read item.images.size()
                    itemImagesSize = itemImages.size();
                }


                // read String.valueOf(item.images.size())
                javaLangStringValueOfItemImages = java.lang.String.valueOf(itemImagesSize);
            }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumName, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCount, javaLangStringValueOfItemImages);
        com.bramerel.edit.utils.BindingAdapterKt.loadImage(this.thumbnail, itemThumbnailUri);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
