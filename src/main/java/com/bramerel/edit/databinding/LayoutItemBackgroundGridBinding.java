/*
 * Declares the typed binding for the layout_item_background_grid layout. It exposes the image view
 * and its enclosing linear layout as final fields and holds four bindable variables: a selection
 * flag, a bottom margin, a background model and an image size. Their setters are abstract, so a
 * subclass decides how each one updates the views. Instances come from the static inflate and bind
 * overloads. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * sibling, which has ViewDataBinding inflate or bind the layout and casts the result to this type.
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
import com.bramerel.edit.data.model.PhotoCollageGridBackground;

public abstract class LayoutItemBackgroundGridBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageBackground;

  @NonNull
  public final LinearLayout layout;

  /**
   * Boxed, so it stays null until setIsSelected or setVariable stores a value, and getIsSelected
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Integer mMarginBottom;

  @Bindable
  protected PhotoCollageGridBackground mBackground;

  @Bindable
  protected Integer mImageSize;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutItemBackgroundGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageBackground, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.layout = layout;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMarginBottom(@Nullable Integer marginBottom);

  @Nullable
  public Integer getMarginBottom() {
    return mMarginBottom;
  }

  public abstract void setBackground(@Nullable PhotoCollageGridBackground background);

  @Nullable
  public PhotoCollageGridBackground getBackground() {
    return mBackground;
  }

  public abstract void setImageSize(@Nullable Integer imageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  @NonNull
  public static LayoutItemBackgroundGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root and adds it there only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutItemBackgroundGridBinding>inflateInternal(inflater, R.layout.layout_item_background_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBackgroundGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBackgroundGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LayoutItemBackgroundGridBinding>inflateInternal(inflater, R.layout.layout_item_background_grid, null, false, component);
  }

  public static LayoutItemBackgroundGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBackgroundGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for the view, and the cast holds only if that
    // binding is this type or a subclass of it.
    return (LayoutItemBackgroundGridBinding)bind(component, view, R.layout.layout_item_background_grid);
  }
}
