/*
 * Base binding type for the image picker item layout. It exposes the five child views found in
 * that layout and the bindable item, and it provides the static inflate and bind entry points.
 * Storing a new item is left to the subclass. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_item_image_picker, which returns
 * the concrete binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoMediaImage;

public abstract class LayoutItemImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Backing value for getItem; the subclass assigns it in setItem before scheduling a rebind.
   */
  @Bindable
  protected PhotoMediaImage mItem;

  /**
   * The view arguments are stored as given in the public final fields, and the count is passed to
   * ViewDataBinding unchanged.
   */
  protected LayoutItemImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraButton, FrameLayout imageLayout, ImageView imageViewBack,
      TextView selectCount, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.imageLayout = imageLayout;
    this.imageViewBack = imageViewBack;
    this.selectCount = selectCount;
    this.statusIcon = statusIcon;
  }

  public abstract void setItem(@Nullable PhotoMediaImage item);

  @Nullable
  public PhotoMediaImage getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<LayoutItemImagePickerBinding>inflateInternal(inflater, R.layout.layout_item_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutItemImagePickerBinding>inflateInternal(inflater, R.layout.layout_item_image_picker, null, false, component);
  }

  public static LayoutItemImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout; the result is
    // cast to this base type.
    return (LayoutItemImagePickerBinding)bind(component, view, R.layout.layout_item_image_picker);
  }
}
