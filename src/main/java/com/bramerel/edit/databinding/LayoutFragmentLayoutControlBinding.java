/*
 * Declares the binding for the layout control screen: a public reference to its RecyclerView, a
 * bindable adapter and view model, and static factories that inflate or bind
 * layout_fragment_layout_control. Getters return the stored fields directly, while the
 * implementing class supplies the setters and decides which changes reach the views.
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
import com.bramerel.edit.adapter.LayoutControlAdapter;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

public abstract class LayoutFragmentLayoutControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Adapter meant for recyclerView; the implementing class applies it when it changes.
   */
  @Bindable
  protected LayoutControlAdapter mAdapter;

  @Bindable
  protected PhotoCollageViewModel mViewModel;

  /**
   * The RecyclerView is stored once and never reassigned; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected LayoutFragmentLayoutControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable LayoutControlAdapter adapter);

  @Nullable
  public LayoutControlAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the generic cast is unchecked,
    // so the layout must map to this binding type.
    return ViewDataBinding.<LayoutFragmentLayoutControlBinding>inflateInternal(inflater, R.layout.layout_fragment_layout_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentLayoutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<LayoutFragmentLayoutControlBinding>inflateInternal(inflater, R.layout.layout_fragment_layout_control, null, false, component);
  }

  public static LayoutFragmentLayoutControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentLayoutControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from
    // layout_fragment_layout_control.
    return (LayoutFragmentLayoutControlBinding)bind(component, view, R.layout.layout_fragment_layout_control);
  }
}
