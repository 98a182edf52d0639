/*
 * Declares the binding type for layout_item_gradient. It exposes the imageGradient view, the
 * MaterialCardView named layout and the bindable mIsSelected flag, whose setter a subclass
 * provides. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and
 * binding an existing view goes through the static bind. The overloads without a component pass
 * DataBindingUtil's default one.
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
 * Data-binding base for one gradient swatch inside the clickable layout card.
 */
public abstract class LayoutItemGradientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final MaterialCardView layout;

  /**
   * Drives the card stroke; null counts as not selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Views arrive in the order imageGradient, then layout, and are stored unchanged; a subclass
   * must pass them in that order.
   */
  protected LayoutItemGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGradient, MaterialCardView layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGradient = imageGradient;
    this.layout = layout;
  }

  /**
   * The subclass stores the value and requests a rebind; the card's stroke color changes later in
   * executeBindings, not during this call.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // Returns the stored Boolean unchanged, so null stays null here, although the binding pass
    // reads it as false.
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemGradientBinding>inflateInternal(inflater, R.layout.layout_item_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutItemGradientBinding>inflateInternal(inflater, R.layout.layout_item_gradient, null, false, component);
  }

  public static LayoutItemGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_gradient for the cast to this type to hold.
    return (LayoutItemGradientBinding)bind(component, view, R.layout.layout_item_gradient);
  }
}
