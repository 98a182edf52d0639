/*
 * Declares the binding type for the layout_item_filter_category layout. It holds the textCategory
 * view and the bindable mItem string, and leaves setItem to a subclass. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view that is already inflated, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

/**
 * Data-binding base for one filter category label.
 */
public abstract class LayoutItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCategory;

  /**
   * The category name shown in textCategory.
   */
  @Bindable
  protected String mItem;

  /**
   * Stores the view the subclass located; the local field count goes on to ViewDataBinding
   * unchanged.
   */
  protected LayoutItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCategory = textCategory;
  }

  /**
   * LayoutItemFilterCategoryBindingImpl stores the value, marks it dirty and requests a rebind, so
   * the text changes on the next binding pass and not during this call.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static LayoutItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutItemFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_item_filter_category, null, false, component);
  }

  public static LayoutItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_item_filter_category; the cast narrows the base bind
    // result to this type.
    return (LayoutItemFilterCategoryBinding)bind(component, view, R.layout.layout_item_filter_category);
  }
}
