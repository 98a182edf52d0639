/*
 * Declares the typed handle for the tutorial screen's layout, which exposes only its close button
 * and declares no bindable variables. The inflate overloads without a component fetch
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * inflate layout_activity_tutorial through ViewDataBinding. bind follows the same route for an
 * already inflated view.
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

public abstract class LayoutActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * The close button arrives already cast by the subclass that found it.
   */
  protected LayoutActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static LayoutActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTutorialBinding>inflateInternal(inflater, R.layout.layout_activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTutorialBinding>inflateInternal(inflater, R.layout.layout_activity_tutorial, null, false, component);
  }

  public static LayoutActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_activity_tutorial.
   */
  @Deprecated
  public static LayoutActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityTutorialBinding)bind(component, view, R.layout.layout_activity_tutorial);
  }
}
