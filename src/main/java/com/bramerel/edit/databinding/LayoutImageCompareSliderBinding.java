/*
 * Exposes seven views of the image-compare slider layout as final fields. There are no bindable
 * variables and no setters, so an instance only hands out views. Each static inflate and bind
 * overload ends in a ViewDataBinding call keyed to layout_image_compare_slider, differing only in
 * parent, attach flag and binding component.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;

public abstract class LayoutImageCompareSliderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final ShapeableImageView foregroundImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SeekBar sbImageSeek;

  @NonNull
  public final View sliderBar;

  @NonNull
  public final ImageButton sliderImage;

  @NonNull
  public final FrameLayout target;

  protected LayoutImageCompareSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backgroundImage, ShapeableImageView foregroundImage,
      Guideline guideline, SeekBar sbImageSeek, View sliderBar, ImageButton sliderImage,
      FrameLayout target) {
    // The views arrive already cast by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.foregroundImage = foregroundImage;
    this.guideline = guideline;
    this.sbImageSeek = sbImageSeek;
    this.sliderBar = sliderBar;
    this.sliderImage = sliderImage;
    this.target = target;
  }

  @NonNull
  public static LayoutImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageCompareSliderBinding>inflateInternal(inflater, R.layout.layout_image_compare_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageCompareSliderBinding>inflateInternal(inflater, R.layout.layout_image_compare_slider, null, false, component);
  }

  public static LayoutImageCompareSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageCompareSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast expects a layout_image_compare_slider hierarchy.
    return (LayoutImageCompareSliderBinding)bind(component, view, R.layout.layout_image_compare_slider);
  }
}
