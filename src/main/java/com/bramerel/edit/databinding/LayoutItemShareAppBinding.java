/*
 * Declares the binding type for layout_item_share_app. It exposes no view fields, only the
 * bindable mItem of type PhotoShareApp, whose setter a subclass provides. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default one.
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

import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoShareApp;

/**
 * Data-binding base for one share target; the icon and name views have no ids, so there are no
 * view fields.
 */
public abstract class LayoutItemShareAppBinding extends ViewDataBinding {
  /**
   * Bound as BaseAdapter item 16; supplies the icon and the name.
   */
  @Bindable
  protected PhotoShareApp mItem;

  /**
   * Only the binding component, the root and the local field count are forwarded, since there are
   * no views to store.
   */
  protected LayoutItemShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so how the item reaches the views is decided entirely by the subclass.
   */
  public abstract void setItem(@Nullable PhotoShareApp item);

  @Nullable
  public PhotoShareApp getItem() {
    // Returns the stored item unchanged, or null before any call to the setter.
    return mItem;
  }

  @NonNull
  public static LayoutItemShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemShareAppBinding>inflateInternal(inflater, R.layout.layout_item_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<LayoutItemShareAppBinding>inflateInternal(inflater, R.layout.layout_item_share_app, null, false, component);
  }

  public static LayoutItemShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_share_app for the cast to this type to hold.
    return (LayoutItemShareAppBinding)bind(component, view, R.layout.layout_item_share_app);
  }
}
