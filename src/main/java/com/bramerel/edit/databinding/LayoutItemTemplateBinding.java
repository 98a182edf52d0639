/*
 * Declares the typed view holder for the layout_item_template layout: a back image, a root
 * LinearLayout and one bindable PhotoTemplate. setTemplate is left to the subclass, which loads
 * the template's thumbnail into the image. The static inflate and bind methods reach
 * ViewDataBinding with this layout id.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoTemplate;

public abstract class LayoutItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * Template shown by this item. It is written only by the subclass setter and is null until then.
   */
  @Bindable
  protected PhotoTemplate mTemplate;

  /**
   * _localFieldCount counts observable fields the subclass tracks. The views come from its
   * bindings array.
   */
  protected LayoutItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewBack, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layout = layout;
  }

  public abstract void setTemplate(@Nullable PhotoTemplate template);

  @Nullable
  public PhotoTemplate getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<LayoutItemTemplateBinding>inflateInternal(inflater, R.layout.layout_item_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false return unattached views, without layout params from a parent.
    return ViewDataBinding.<LayoutItemTemplateBinding>inflateInternal(inflater, R.layout.layout_item_template, null, false, component);
  }

  public static LayoutItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view. The base type returned is cast
    // here.
    return (LayoutItemTemplateBinding)bind(component, view, R.layout.layout_item_template);
  }
}
