/*
 * Declares the binding type for layout_item_selected_image. It exposes the close and previewImage
 * views and the bindable mItem of type PhotoMediaImage, whose setter a subclass provides. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * existing view of that layout. Overloads without a component pass DataBindingUtil's default one.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoMediaImage;

/**
 * Data-binding base for one selected-image preview with its remove button.
 */
public abstract class LayoutItemSelectedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView previewImage;

  /**
   * Bound as BaseAdapter item 16; its uri is loaded into previewImage.
   */
  @Bindable
  protected PhotoMediaImage mItem;

  /**
   * Parameter order is close, then previewImage; a subclass must pass its mapped views in that
   * order.
   */
  protected LayoutItemSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.previewImage = previewImage;
  }

  /**
   * LayoutItemSelectedImageBindingImpl stores the item and requests a rebind; the preview loads
   * during the next binding pass.
   */
  public abstract void setItem(@Nullable PhotoMediaImage item);

  @Nullable
  public PhotoMediaImage getItem() {
    // Returns the last item given to the setter, or null before any call.
    return mItem;
  }

  @NonNull
  public static LayoutItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectedImageBinding>inflateInternal(inflater, R.layout.layout_item_selected_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutItemSelectedImageBinding>inflateInternal(inflater, R.layout.layout_item_selected_image, null, false, component);
  }

  public static LayoutItemSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_selected_image for the cast to this type to hold.
    return (LayoutItemSelectedImageBinding)bind(component, view, R.layout.layout_item_selected_image);
  }
}
