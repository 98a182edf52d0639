/*
 * Declares the typed binding for layout_item_collage_grid: a PhotoSquareView, its enclosing linear
 * layout, and one bindable PhotoCollageGrid variable whose setter is abstract. Instances are
 * created through the inflate and bind overloads. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that has ViewDataBinding inflate or bind
 * the layout and casts the result to this type.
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

import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoCollageGrid;
import com.bramerel.edit.ui.collage.photo.PhotoSquareView;

public abstract class LayoutItemCollageGridBinding extends ViewDataBinding {
  @NonNull
  public final PhotoSquareView imageLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Stays null until setCollage or setVariable stores a value, and getCollage returns it
   * unchanged.
   */
  @Bindable
  protected PhotoCollageGrid mCollage;

  /**
   * Stores views the subclass has located, while the base class keeps the root and the local field
   * count.
   */
  protected LayoutItemCollageGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoSquareView imageLayout, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.layout = layout;
  }

  public abstract void setCollage(@Nullable PhotoCollageGrid collage);

  @Nullable
  public PhotoCollageGrid getCollage() {
    return mCollage;
  }

  @NonNull
  public static LayoutItemCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<LayoutItemCollageGridBinding>inflateInternal(inflater, R.layout.layout_item_collage_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCollageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutItemCollageGridBinding>inflateInternal(inflater, R.layout.layout_item_collage_grid, null, false, component);
  }

  public static LayoutItemCollageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCollageGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from layout_item_collage_grid, so that the cast
    // holds.
    return (LayoutItemCollageGridBinding)bind(component, view, R.layout.layout_item_collage_grid);
  }
}
