/*
 * Holds the views and model for the ratio-control layout, in which a PhotoCollageViewModel drives
 * a single RecyclerView. Every static inflate and bind overload delegates to one of two
 * ViewDataBinding calls keyed to layout_fragment_ratio_control. The overloads differ only in
 * parent, attach behaviour and binding component. setViewModel is left abstract, so a subclass
 * decides how the model is stored and rebound, while getViewModel only reads mViewModel.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

public abstract class LayoutFragmentRatioControlBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated hierarchy and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected PhotoCollageViewModel mViewModel;

  protected LayoutFragmentRatioControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentRatioControlBinding>inflateInternal(inflater, R.layout.layout_fragment_ratio_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentRatioControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentRatioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentRatioControlBinding>inflateInternal(inflater, R.layout.layout_fragment_ratio_control, null, false, component);
  }

  public static LayoutFragmentRatioControlBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentRatioControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentRatioControlBinding)bind(component, view, R.layout.layout_fragment_ratio_control);
  }
}
