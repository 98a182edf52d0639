/*
 * Declares the holder for R.layout.layout_item_background_detail. It exposes one
 * ShapeableImageView and two bindable variables: an Integer image size and a
 * PhotoCollageGridBackground. Their setters are abstract and implemented in
 * LayoutItemBackgroundDetailBindingImpl, and the getters return the last values set, which may be
 * null. Every inflate and bind overload reaches ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoCollageGridBackground;

public abstract class LayoutItemBackgroundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBack;

  /**
   * Boxed, so it may be null. The subclass passes it unchanged to BindingAdapterKt.setImageSize.
   */
  @Bindable
  protected Integer mImageSize;

  /**
   * When binding, the subclass reads only its source URL. A null value leaves that URL null.
   */
  @Bindable
  protected PhotoCollageGridBackground mBackground;

  protected LayoutItemBackgroundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
  }

  public abstract void setImageSize(@Nullable Integer imageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  public abstract void setBackground(@Nullable PhotoCollageGridBackground background);

  @Nullable
  public PhotoCollageGridBackground getBackground() {
    return mBackground;
  }

  @NonNull
  public static LayoutItemBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<LayoutItemBackgroundDetailBinding>inflateInternal(inflater, R.layout.layout_item_background_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<LayoutItemBackgroundDetailBinding>inflateInternal(inflater, R.layout.layout_item_background_detail, null, false, component);
  }

  public static LayoutItemBackgroundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBackgroundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_item_background_detail.
    return (LayoutItemBackgroundDetailBinding)bind(component, view, R.layout.layout_item_background_detail);
  }
}
