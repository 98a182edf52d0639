/*
 * Declares the binding for the border control layout: public references to the border, corner and
 * stroke seek bars, the four bindable variables pushed into those views, and static factories that
 * inflate or bind the layout. Getters return the stored fields directly, while the implementing
 * class supplies the setters that mark changes for rebinding.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

public abstract class LayoutFragmentBorderControlBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBarBorder;

  @NonNull
  public final SeekBar seekBarCorner;

  @NonNull
  public final SeekBar seekBarStroke;

  /**
   * Nullable; the implementing class unboxes null to 0 before it sets the seek bar.
   */
  @Bindable
  protected Integer mBorderValue;

  @Bindable
  protected Integer mStrokeValue;

  @Bindable
  protected Integer mCornerValue;

  @Bindable
  protected PhotoCollageViewModel mViewModel;

  /**
   * The three seek bars are stored once here and never reassigned; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected LayoutFragmentBorderControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBarBorder, SeekBar seekBarCorner, SeekBar seekBarStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarBorder = seekBarBorder;
    this.seekBarCorner = seekBarCorner;
    this.seekBarStroke = seekBarStroke;
  }

  public abstract void setBorderValue(@Nullable Integer borderValue);

  @Nullable
  public Integer getBorderValue() {
    return mBorderValue;
  }

  public abstract void setStrokeValue(@Nullable Integer strokeValue);

  @Nullable
  public Integer getStrokeValue() {
    return mStrokeValue;
  }

  public abstract void setCornerValue(@Nullable Integer cornerValue);

  @Nullable
  public Integer getCornerValue() {
    return mCornerValue;
  }

  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentBorderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBorderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_fragment_border_control and creates its binding; the generic
    // cast is unchecked, so the layout must map to this binding type.
    return ViewDataBinding.<LayoutFragmentBorderControlBinding>inflateInternal(inflater, R.layout.layout_fragment_border_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentBorderControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBorderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and layout params
    // meant for a parent are not applied.
    return ViewDataBinding.<LayoutFragmentBorderControlBinding>inflateInternal(inflater, R.layout.layout_fragment_border_control, null, false, component);
  }

  public static LayoutFragmentBorderControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentBorderControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding's bind(Object, View, int); the cast
    // assumes the view came from this layout.
    return (LayoutFragmentBorderControlBinding)bind(component, view, R.layout.layout_fragment_border_control);
  }
}
