/*
 * Base binding type for the ratio control item. It holds one ImageView child and two bindable
 * values, a PhotoRatioModel and a selection flag, and leaves both setters to a subclass. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.layout_item_ratio_control. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.bramerel.edit.model.PhotoRatioModel;

public abstract class LayoutItemRatioControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  /**
   * Backing value returned by getRatio; only the subclass setter assigns it.
   */
  @Bindable
  protected PhotoRatioModel mRatio;

  /**
   * A boxed Boolean, so null stays distinct from false when read back through getIsSelected.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The image view argument is stored in imageViewBack, and the count goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutItemRatioControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
  }

  public abstract void setRatio(@Nullable PhotoRatioModel ratio);

  @Nullable
  public PhotoRatioModel getRatio() {
    return mRatio;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutItemRatioControlBinding>inflateInternal(inflater, R.layout.layout_item_ratio_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRatioControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the returned view.
    return ViewDataBinding.<LayoutItemRatioControlBinding>inflateInternal(inflater, R.layout.layout_item_ratio_control, null, false, component);
  }

  public static LayoutItemRatioControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRatioControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view of this layout to the base type.
    return (LayoutItemRatioControlBinding)bind(component, view, R.layout.layout_item_ratio_control);
  }
}
