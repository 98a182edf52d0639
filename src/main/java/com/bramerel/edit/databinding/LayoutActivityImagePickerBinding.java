/*
 * Declares the image picker layout's binding: nine views held as final fields plus the bindable
 * view model, with setViewModel left to a subclass. The static inflate and bind methods resolve
 * R.layout.layout_activity_image_picker through ViewDataBinding and return the concrete binding
 * for that layout. Both non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take one explicitly.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.edit.R;
import com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel;

public abstract class LayoutActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final TextView selectionCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topAppBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected PhotoImagePickerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and is
   * passed straight to super. The view arguments are stored as given.
   */
  protected LayoutActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClear, ImageView btnNext, LinearLayout previewContainer,
      RecyclerView previewRecyclerView, TextView selectionCount, TabLayout tabLayout,
      LinearLayout topAppBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.previewContainer = previewContainer;
    this.previewRecyclerView = previewRecyclerView;
    this.selectionCount = selectionCount;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PhotoImagePickerViewModel viewModel);

  @Nullable
  public PhotoImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and the optional root are handed to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<LayoutActivityImagePickerBinding>inflateInternal(inflater, R.layout.layout_activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the new view hierarchy is not attached anywhere.
    return ViewDataBinding.<LayoutActivityImagePickerBinding>inflateInternal(inflater, R.layout.layout_activity_image_picker, null, false, component);
  }

  public static LayoutActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The result is cast to this type.
    return (LayoutActivityImagePickerBinding)bind(component, view, R.layout.layout_activity_image_picker);
  }
}
