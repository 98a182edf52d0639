/*
 * Holds the single title text view of layout_item_tab and offers static inflate and bind methods
 * that create or wrap that layout through ViewDataBinding. It declares no bindable variables, so
 * callers set the title on tabTitle directly.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

public abstract class LayoutItemTabBinding extends ViewDataBinding {
  /**
   * Title view, fixed once the binding is built.
   */
  @NonNull
  public final TextView tabTitle;

  protected LayoutItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root joins root. The binding is returned either way.
    return ViewDataBinding.<LayoutItemTabBinding>inflateInternal(inflater, R.layout.layout_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the views come back unattached, with no layout params from a parent.
    return ViewDataBinding.<LayoutItemTabBinding>inflateInternal(inflater, R.layout.layout_item_tab, null, false, component);
  }

  public static LayoutItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_tab so the layout id picks the matching binding. The
    // result is cast from the base type.
    return (LayoutItemTabBinding)bind(component, view, R.layout.layout_item_tab);
  }
}
