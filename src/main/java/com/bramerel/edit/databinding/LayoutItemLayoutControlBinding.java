/*
 * Base binding type for the collage layout control item. It holds the PhotoSquareView child and
 * two bindable values, a PhotoCollageGrid and a selection flag, and leaves both setters abstract
 * for a subclass. All static inflate and bind overloads go through ViewDataBinding with
 * R.layout.layout_item_layout_control. The overloads without a component use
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
import com.bramerel.edit.data.model.PhotoCollageGrid;
import com.bramerel.edit.ui.collage.photo.PhotoSquareView;

public abstract class LayoutItemLayoutControlBinding extends ViewDataBinding {
  @NonNull
  public final PhotoSquareView imageLayout;

  /**
   * Backing value returned by getLayout; only the subclass setter assigns it.
   */
  @Bindable
  protected PhotoCollageGrid mLayout;

  /**
   * Kept as a boxed Boolean, so null stays distinct from false and getIsSelected returns it
   * exactly as stored.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The view argument is stored in imageLayout, and the count goes to ViewDataBinding unchanged.
   */
  protected LayoutItemLayoutControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoSquareView imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
  }

  public abstract void setLayout(@Nullable PhotoCollageGrid layout);

  @Nullable
  public PhotoCollageGrid getLayout() {
    return mLayout;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutItemLayoutControlBinding>inflateInternal(inflater, R.layout.layout_item_layout_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLayoutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the returned view.
    return ViewDataBinding.<LayoutItemLayoutControlBinding>inflateInternal(inflater, R.layout.layout_item_layout_control, null, false, component);
  }

  public static LayoutItemLayoutControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLayoutControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view of this layout to the base type.
    return (LayoutItemLayoutControlBinding)bind(component, view, R.layout.layout_item_layout_control);
  }
}
