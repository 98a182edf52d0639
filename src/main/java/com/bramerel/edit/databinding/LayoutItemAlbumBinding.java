/*
 * Declares the typed holder for R.layout.layout_item_album, with three public views and one
 * bindable PhotoAlbum item. LayoutItemAlbumBindingImpl fills the fields and implements setItem.
 * Every static inflate and bind method passes this layout id on to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoAlbum;

public abstract class LayoutItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Holds the last value given to setItem, which may be null. getItem reads it back, and the
   * subclass reads it when bindings run.
   */
  @Bindable
  protected PhotoAlbum mItem;

  protected LayoutItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumName, TextView imageCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumName = albumName;
    this.imageCount = imageCount;
    this.thumbnail = thumbnail;
  }

  public abstract void setItem(@Nullable PhotoAlbum item);

  @Nullable
  public PhotoAlbum getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<LayoutItemAlbumBinding>inflateInternal(inflater, R.layout.layout_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutItemAlbumBinding>inflateInternal(inflater, R.layout.layout_item_album, null, false, component);
  }

  public static LayoutItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id. The cast holds only
    // for a view inflated from layout_item_album.
    return (LayoutItemAlbumBinding)bind(component, view, R.layout.layout_item_album);
  }
}
