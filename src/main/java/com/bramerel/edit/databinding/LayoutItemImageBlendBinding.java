/*
 * Declares the binding type for layout_item_image_blend, which exposes only the borderBlack image
 * view and has no bindable variables. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads attach to an existing view. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

/**
 * Data-binding base for the image-blend item. It declares no variables.
 */
public abstract class LayoutItemImageBlendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderBlack;

  /**
   * Only the single view is stored; with no variables there is no setter for a subclass to supply.
   */
  protected LayoutItemImageBlendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBlack = borderBlack;
  }

  @NonNull
  public static LayoutItemImageBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemImageBlendBinding>inflateInternal(inflater, R.layout.layout_item_image_blend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemImageBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutItemImageBlendBinding>inflateInternal(inflater, R.layout.layout_item_image_blend, null, false, component);
  }

  public static LayoutItemImageBlendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemImageBlendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_image_blend for the cast to this type to hold.
    return (LayoutItemImageBlendBinding)bind(component, view, R.layout.layout_item_image_blend);
  }
}
