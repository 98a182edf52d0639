/*
 * Declares the typed handle for the save-image screen's layout: public final fields for six views,
 * a bindable imagePath value, and static factories that either inflate the layout or bind an
 * existing view. Each factory without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload. That overload calls into ViewDataBinding
 * with the layout resource id. Concrete subclasses must implement setImagePath, and getImagePath
 * just returns the stored field.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bramerel.edit.R;

public abstract class LayoutActivitySaveImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout customActionBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton makeAnother;

  @NonNull
  public final RecyclerView shareRecyclerView;

  /**
   * Holds the value given to setImagePath. It stays null until a subclass assigns it.
   */
  @Bindable
  protected String mImagePath;

  /**
   * The subclass passes the views already cast. _localFieldCount goes to the superclass, which
   * uses it to size its tracking of observed fields.
   */
  protected LayoutActivitySaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnHome, LinearLayout customActionBar, AppCompatImageView imageView,
      MaterialButton makeAnother, RecyclerView shareRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.customActionBar = customActionBar;
    this.imageView = imageView;
    this.makeAnother = makeAnother;
    this.shareRecyclerView = shareRecyclerView;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, so root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivitySaveImageBinding>inflateInternal(inflater, R.layout.layout_activity_save_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and receives no layout params from a
   * container.
   */
  @NonNull
  public static LayoutActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivitySaveImageBinding>inflateInternal(inflater, R.layout.layout_activity_save_image, null, false, component);
  }

  public static LayoutActivitySaveImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_activity_save_image.
   */
  @Deprecated
  public static LayoutActivitySaveImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivitySaveImageBinding)bind(component, view, R.layout.layout_activity_save_image);
  }
}
