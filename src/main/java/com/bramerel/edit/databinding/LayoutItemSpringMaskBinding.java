/*
 * Declares the typed view holder for the layout_item_spring_mask layout. Its public final fields
 * hold the back image, the root constraint layout, the template row and the title row, and one
 * bindable PhotoTemplate feeds them. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id and returns the subclass built for it. Callers then pass the template
 * through setSpringMark, which the subclass implements.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoTemplate;

public abstract class LayoutItemSpringMaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat llTemplate;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Template shown by this item. Only the subclass setter writes it, so getSpringMark returns null
   * until a value is set.
   */
  @Bindable
  protected PhotoTemplate mSpringMark;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the bindings array the subclass builds.
   */
  protected LayoutItemSpringMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewBack, ConstraintLayout layout, LinearLayoutCompat llTemplate,
      RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.layout = layout;
    this.llTemplate = llTemplate;
    this.rlTitle = rlTitle;
  }

  public abstract void setSpringMark(@Nullable PhotoTemplate springMark);

  @Nullable
  public PhotoTemplate getSpringMark() {
    return mSpringMark;
  }

  @NonNull
  public static LayoutItemSpringMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpringMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root. Either way the binding for
    // the new views is returned.
    return ViewDataBinding.<LayoutItemSpringMaskBinding>inflateInternal(inflater, R.layout.layout_item_spring_mask, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSpringMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSpringMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns the views unattached, without layout params taken from a
    // parent.
    return ViewDataBinding.<LayoutItemSpringMaskBinding>inflateInternal(inflater, R.layout.layout_item_spring_mask, null, false, component);
  }

  public static LayoutItemSpringMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSpringMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view. It
    // returns the base type, hence the cast.
    return (LayoutItemSpringMaskBinding)bind(component, view, R.layout.layout_item_spring_mask);
  }
}
