/*
 * Declares the typed handle for the template screen's layout: final fields for the back button,
 * loading indicator, two RecyclerViews and top bar, plus a bindable TemplateViewModel. The
 * factories inflate the layout or bind an existing view. When no component is given they fetch the
 * default from DataBindingUtil, then route through ViewDataBinding with the layout's resource id.
 * A concrete subclass supplies setViewModel, and getViewModel returns whatever it stored.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.template.viewmodel.TemplateViewModel;

public abstract class LayoutActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar loadingOverlay;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final RecyclerView templateRecyclerView;

  @NonNull
  public final LinearLayout topAppBar;

  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected TemplateViewModel mViewModel;

  /**
   * Subclasses pass the views already cast to these types; the local field count goes to the
   * superclass.
   */
  protected LayoutActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ProgressBar loadingOverlay, RecyclerView tabRecyclerView,
      RecyclerView templateRecyclerView, LinearLayout topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.loadingOverlay = loadingOverlay;
    this.tabRecyclerView = tabRecyclerView;
    this.templateRecyclerView = templateRecyclerView;
    this.topAppBar = topAppBar;
  }

  public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

  @Nullable
  public TemplateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null only when attachToRoot is false; otherwise the new tree is added to root.
   */
  @NonNull
  public static LayoutActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTemplateBinding>inflateInternal(inflater, R.layout.layout_activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached, with no parent.
   */
  @NonNull
  @Deprecated
  public static LayoutActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTemplateBinding>inflateInternal(inflater, R.layout.layout_activity_template, null, false, component);
  }

  public static LayoutActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast assumes it came from layout_activity_template.
   */
  @Deprecated
  public static LayoutActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityTemplateBinding)bind(component, view, R.layout.layout_activity_template);
  }
}
