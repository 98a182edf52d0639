/*
 * Declares the typed binding for layout_item_banner: a banner image view, its enclosing linear
 * layout, and one bindable PhotoBanner variable whose setter a subclass supplies. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
 * overload. That overload has ViewDataBinding inflate or bind the layout and casts the result to
 * this type.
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
import com.bramerel.edit.model.PhotoBanner;

public abstract class LayoutItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageBanner;

  @NonNull
  public final LinearLayout layoutBanner;

  /**
   * Stays null until setPhotoBanner or setVariable stores a value, and getPhotoBanner returns it
   * as it is.
   */
  @Bindable
  protected PhotoBanner mPhotoBanner;

  protected LayoutItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageBanner, LinearLayout layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.layoutBanner = layoutBanner;
  }

  public abstract void setPhotoBanner(@Nullable PhotoBanner photoBanner);

  @Nullable
  public PhotoBanner getPhotoBanner() {
    return mPhotoBanner;
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<LayoutItemBannerBinding>inflateInternal(inflater, R.layout.layout_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutItemBannerBinding>inflateInternal(inflater, R.layout.layout_item_banner, null, false, component);
  }

  public static LayoutItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy, so the view must have been inflated from layout_item_banner for
    // the cast to hold.
    return (LayoutItemBannerBinding)bind(component, view, R.layout.layout_item_banner);
  }
}
