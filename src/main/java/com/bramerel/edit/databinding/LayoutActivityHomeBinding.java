/*
 * Holds typed references to the home screen's views and two bound variables, a
 * PhotoFragmentPageHomeAdapter and a PhotoHomeViewModel. It also provides static factories that
 * inflate layout_activity_home or bind to a view that already shows it. The constructor stores
 * each view once and nothing else. The getters return the protected fields, while storing new
 * values and any reaction to them is left to the abstract setters.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.edit.R;
import com.bramerel.edit.adapter.PhotoFragmentPageHomeAdapter;
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel;

public abstract class LayoutActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnCollage;

  @NonNull
  public final LinearLayout btnPhotoEdit;

  @NonNull
  public final LinearLayout btnRemoveBg;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imgCollage;

  @NonNull
  public final ImageView imgPhotoEdit;

  @NonNull
  public final ImageView imgRemoveBg;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final RelativeLayout rlAppBar;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvPhotoEdit;

  @NonNull
  public final TextView tvRemoveBg;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final ViewPager2 viewPagerHome;

  /**
   * Returned by getPageAdapter; it is null until something assigns it.
   */
  @Bindable
  protected PhotoFragmentPageHomeAdapter mPageAdapter;

  /**
   * Returned by getViewModel; it is null until something assigns it.
   */
  @Bindable
  protected PhotoHomeViewModel mViewModel;

  /**
   * View arguments arrive in the same order as the fields and are stored unchanged.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected LayoutActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCollage, LinearLayout btnPhotoEdit, LinearLayout btnRemoveBg,
      LinearLayout btnTemplate, ImageView imageSetting, ImageView imgCollage,
      ImageView imgPhotoEdit, ImageView imgRemoveBg, ImageView imgTemplate,
      RelativeLayout rlAppBar, TabLayout tabLayoutHome, TextView tvCollage, TextView tvPhotoEdit,
      TextView tvRemoveBg, TextView tvTemplate, ViewPager2 viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollage = btnCollage;
    this.btnPhotoEdit = btnPhotoEdit;
    this.btnRemoveBg = btnRemoveBg;
    this.btnTemplate = btnTemplate;
    this.imageSetting = imageSetting;
    this.imgCollage = imgCollage;
    this.imgPhotoEdit = imgPhotoEdit;
    this.imgRemoveBg = imgRemoveBg;
    this.imgTemplate = imgTemplate;
    this.rlAppBar = rlAppBar;
    this.tabLayoutHome = tabLayoutHome;
    this.tvCollage = tvCollage;
    this.tvPhotoEdit = tvPhotoEdit;
    this.tvRemoveBg = tvRemoveBg;
    this.tvTemplate = tvTemplate;
    this.viewPagerHome = viewPagerHome;
  }

  /**
   * Abstract, so each implementation decides how a new adapter is kept in mPageAdapter and applied
   * to the views.
   */
  public abstract void setPageAdapter(@Nullable PhotoFragmentPageHomeAdapter pageAdapter);

  @Nullable
  public PhotoFragmentPageHomeAdapter getPageAdapter() {
    return mPageAdapter;
  }

  /**
   * Abstract like setPageAdapter; null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable PhotoHomeViewModel viewModel);

  @Nullable
  public PhotoHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot false, the result is not yet
   * added to root.
   */
  @NonNull
  public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_activity_home selects the layout and therefore the binding type that
    // inflateInternal returns.
    return ViewDataBinding.<LayoutActivityHomeBinding>inflateInternal(inflater, R.layout.layout_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must add
    // the root view itself.
    return ViewDataBinding.<LayoutActivityHomeBinding>inflateInternal(inflater, R.layout.layout_activity_home, null, false, component);
  }

  /**
   * Wraps an existing view inflated from layout_activity_home, such as the activity's content
   * view, with the default component.
   */
  @NonNull
  public static LayoutActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then narrows the result to this type.
    return (LayoutActivityHomeBinding)bind(component, view, R.layout.layout_activity_home);
  }
}
