/*
 * Declares the binding type for layout_item_image_blur. It exposes three views, image,
 * imageStorage and the card named layout, plus the bindable mIsSelected flag whose setter is left
 * to a subclass. The static inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for one blur-picker item: the selected image inside the layout card, and the
 * imageStorage tile shown instead of the card at position 0.
 */
public abstract class LayoutItemImageBlurBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageStorage;

  @NonNull
  public final MaterialCardView layout;

  /**
   * Drives the card stroke; null counts as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Views are passed in the order image, imageStorage, layout and stored unchanged; a subclass
   * must pass them in that order.
   */
  protected LayoutItemImageBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageStorage, MaterialCardView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageStorage = imageStorage;
    this.layout = layout;
  }

  /**
   * The setter is abstract here, so how the flag reaches the views is decided entirely by the
   * subclass.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Returns the stored Boolean unchanged, or null before any call to the setter.
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemImageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemImageBlurBinding>inflateInternal(inflater, R.layout.layout_item_image_blur, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemImageBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutItemImageBlurBinding>inflateInternal(inflater, R.layout.layout_item_image_blur, null, false, component);
  }

  public static LayoutItemImageBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemImageBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_image_blur for the cast to this type to hold.
    return (LayoutItemImageBlurBinding)bind(component, view, R.layout.layout_item_image_blur);
  }
}
