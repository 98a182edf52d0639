/*
 * Abstract binding for layout_item_solid. It holds the card and the two plain views found in that
 * layout, plus the isSelected variable, and offers the static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.layout_item_solid, and every bind
 * overload ends in the base bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for one solid colour swatch: solid1 is the outer ring, solid2 the inner fill,
 * both coloured by the adapter.
 */
public abstract class LayoutItemSolidBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final View solid1;

  @NonNull
  public final View solid2;

  /**
   * Stored only; the adapter shows the selection through solid1.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments are
   * stored as given, so the subclass must pass them from the right mapped slots.
   */
  protected LayoutItemSolidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView layout, View solid1, View solid2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.solid1 = solid1;
    this.solid2 = solid2;
  }

  /**
   * Each subclass decides what setting the flag does; the getter only returns the stored field.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSolidBinding>inflateInternal(inflater, R.layout.layout_item_solid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere
    // and the caller must add it.
    return ViewDataBinding.<LayoutItemSolidBinding>inflateInternal(inflater, R.layout.layout_item_solid, null, false, component);
  }

  public static LayoutItemSolidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSolidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed tells bind which layout the view
    // is expected to come from.
    return (LayoutItemSolidBinding)bind(component, view, R.layout.layout_item_solid);
  }
}
