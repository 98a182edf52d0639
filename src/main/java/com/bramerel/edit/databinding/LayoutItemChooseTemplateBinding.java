/*
 * Declares the typed binding for layout_item_choose_template: an image view, a progress text view
 * and a status text view, plus one bindable PhotoTemplate variable whose setter a subclass
 * provides. Callers obtain instances through inflate or bind. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the overload that has ViewDataBinding
 * build the binding for this layout and casts it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoTemplate;

public abstract class LayoutItemChooseTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView templateProgress;

  @NonNull
  public final TextView templateStatus;

  /**
   * Stays null until setTemplate or setVariable stores a value.
   */
  @Bindable
  protected PhotoTemplate mTemplate;

  /**
   * The views arrive already found, in the order image, progress, status, and the subclass decides
   * which mapped slot fills each one.
   */
  protected LayoutItemChooseTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView, TextView templateProgress,
      TextView templateStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.templateProgress = templateProgress;
    this.templateStatus = templateStatus;
  }

  public abstract void setTemplate(@Nullable PhotoTemplate template);

  @Nullable
  public PhotoTemplate getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static LayoutItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemChooseTemplateBinding>inflateInternal(inflater, R.layout.layout_item_choose_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root, since no parent is given.
    return ViewDataBinding.<LayoutItemChooseTemplateBinding>inflateInternal(inflater, R.layout.layout_item_choose_template, null, false, component);
  }

  public static LayoutItemChooseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChooseTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (LayoutItemChooseTemplateBinding)bind(component, view, R.layout.layout_item_choose_template);
  }
}
