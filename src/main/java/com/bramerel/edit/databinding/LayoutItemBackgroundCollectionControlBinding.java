/*
 * Declares the holder for R.layout.layout_item_background_collection_control. It exposes an image
 * view, a LinearLayout named layout, and two bindable variables: an Integer image size and a
 * PhotoBackgroundCollection. Their abstract setters are implemented in
 * LayoutItemBackgroundCollectionControlBindingImpl, and the getters return whatever was last set,
 * including null. Every inflate and bind path passes this layout id to ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoBackgroundCollection;

public abstract class LayoutItemBackgroundCollectionControlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * Boxed, so it may be null. The subclass passes it unchanged to BindingAdapterKt.setImageSize.
   */
  @Bindable
  protected Integer mImageSize;

  /**
   * May be null, in which case the subclass binds a null thumbnail URL and a null name.
   */
  @Bindable
  protected PhotoBackgroundCollection mBackgroundCollection;

  protected LayoutItemBackgroundCollectionControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewBack, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layout = layout;
  }

  public abstract void setImageSize(@Nullable Integer imageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  public abstract void setBackgroundCollection(@Nullable PhotoBackgroundCollection backgroundCollection);

  @Nullable
  public PhotoBackgroundCollection getBackgroundCollection() {
    return mBackgroundCollection;
  }

  @NonNull
  public static LayoutItemBackgroundCollectionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundCollectionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<LayoutItemBackgroundCollectionControlBinding>inflateInternal(inflater, R.layout.layout_item_background_collection_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBackgroundCollectionControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundCollectionControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<LayoutItemBackgroundCollectionControlBinding>inflateInternal(inflater, R.layout.layout_item_background_collection_control, null, false, component);
  }

  public static LayoutItemBackgroundCollectionControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBackgroundCollectionControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (LayoutItemBackgroundCollectionControlBinding)bind(component, view, R.layout.layout_item_background_collection_control);
  }
}
