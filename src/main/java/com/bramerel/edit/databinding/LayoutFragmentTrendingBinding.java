/*
 * Declares the trending layout's exposed views and its two bindable inputs, a PhotoHomeViewModel
 * and a PhotoCollageGridAdapter. The constructor receives four views already found in the inflated
 * hierarchy and stores them in final fields. Both setters are abstract, so a subclass controls how
 * each input is stored and rebound. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed to layout_fragment_trending, differing only in parent, attach flag
 * and binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.adapter.PhotoCollageGridAdapter;
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel;
import com.bramerel.edit.ui.home.widget.LayoutImageCompareSlider;

public abstract class LayoutFragmentTrendingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutImageCompareSlider imageCompareSlider;

  @NonNull
  public final LinearLayout overlayView;

  @NonNull
  public final RecyclerView recyclerViewCollage;

  @NonNull
  public final RecyclerView recyclerViewSpringMark;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected PhotoHomeViewModel mViewModel;

  /**
   * Held apart from the view model, so it can be set or replaced without touching mViewModel.
   */
  @Bindable
  protected PhotoCollageGridAdapter mCollageAdapter;

  protected LayoutFragmentTrendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutImageCompareSlider imageCompareSlider, LinearLayout overlayView,
      RecyclerView recyclerViewCollage, RecyclerView recyclerViewSpringMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCompareSlider = imageCompareSlider;
    this.overlayView = overlayView;
    this.recyclerViewCollage = recyclerViewCollage;
    this.recyclerViewSpringMark = recyclerViewSpringMark;
  }

  public abstract void setViewModel(@Nullable PhotoHomeViewModel viewModel);

  @Nullable
  public PhotoHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCollageAdapter(@Nullable PhotoCollageGridAdapter collageAdapter);

  @Nullable
  public PhotoCollageGridAdapter getCollageAdapter() {
    return mCollageAdapter;
  }

  @NonNull
  public static LayoutFragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTrendingBinding>inflateInternal(inflater, R.layout.layout_fragment_trending, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller still has to add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTrendingBinding>inflateInternal(inflater, R.layout.layout_fragment_trending, null, false, component);
  }

  public static LayoutFragmentTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTrendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast expects it to be the root of a layout_fragment_trending
    // hierarchy.
    return (LayoutFragmentTrendingBinding)bind(component, view, R.layout.layout_fragment_trending);
  }
}
