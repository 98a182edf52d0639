/*
 * Abstract data-binding class for the background control layout. It exposes a card, a root
 * RelativeLayout, a RecyclerView and a TextView, plus two bindable variables: a
 * BackgroundCollectionAdapter and a PhotoCollageViewModel. Subclasses implement the setters, while
 * the getters return the stored fields directly. The static inflate and bind overloads route
 * through ViewDataBinding with R.layout.layout_fragment_background_control and fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.adapter.BackgroundCollectionAdapter;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

public abstract class LayoutFragmentBackgroundControlBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Backing field for adapter. Layout expressions read it to attach the adapter to recyclerView.
   */
  @Bindable
  protected BackgroundCollectionAdapter mAdapter;

  /**
   * Backing field for viewModel, returned unchanged by getViewModel.
   */
  @Bindable
  protected PhotoCollageViewModel mViewModel;

  protected LayoutFragmentBackgroundControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RelativeLayout layout, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * The concrete binding overrides this to store the adapter and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable BackgroundCollectionAdapter adapter);

  @Nullable
  public BackgroundCollectionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the concrete binding, which decides whether a change triggers re-evaluation.
   */
  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentBackgroundControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBackgroundControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_fragment_background_control, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_background_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBackgroundControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_background_control, null, false, component);
  }

  public static LayoutFragmentBackgroundControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentBackgroundControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from layout_fragment_background_control.
    return (LayoutFragmentBackgroundControlBinding)bind(component, view, R.layout.layout_fragment_background_control);
  }
}
