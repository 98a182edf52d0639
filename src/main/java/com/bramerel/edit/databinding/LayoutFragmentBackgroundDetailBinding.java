/*
 * Declares the view references and bindable variables for the background-detail layout: seven
 * views of that layout and five variables (a collection, an adapter, a view model, a download flag
 * and a percent). Callers get an instance from the static inflate or bind factories, which pass
 * the layout resource to the data binding runtime. Values then go in through the abstract setters,
 * which a subclass implements, and the getters only read back the protected fields those setters
 * fill.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.adapter.BackgroundDetailAdapter;
import com.bramerel.edit.model.PhotoBackgroundCollection;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

/**
 * Abstract so the data binding runtime can hand back a concrete subclass from inflate and bind;
 * each view field is final and assigned once in the constructor.
 */
public abstract class LayoutFragmentBackgroundDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View progressDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewStatus;

  /**
   * The bindable fields start as null and hold whatever the last setter call stored; nothing in
   * this class validates them.
   */
  @Bindable
  protected PhotoBackgroundCollection mBackgroundCollection;

  @Bindable
  protected BackgroundDetailAdapter mAdapter;

  @Bindable
  protected PhotoCollageViewModel mViewModel;

  @Bindable
  protected Boolean mIsDownloading;

  @Bindable
  protected Integer mPercent;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount goes straight to
   * the base class as the number of observable fields this binding watches.
   */
  protected LayoutFragmentBackgroundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnDownload, ImageView buttonBack, LinearLayout layout,
      View progressDownload, RecyclerView recyclerView, TextView textView, TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.buttonBack = buttonBack;
    this.layout = layout;
    this.progressDownload = progressDownload;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textViewStatus = textViewStatus;
  }

  public abstract void setBackgroundCollection(
      @Nullable PhotoBackgroundCollection backgroundCollection);

  @Nullable
  public PhotoBackgroundCollection getBackgroundCollection() {
    // Returns null until setBackgroundCollection has been called, and null again if it was last
    // called with null.
    return mBackgroundCollection;
  }

  public abstract void setAdapter(@Nullable BackgroundDetailAdapter adapter);

  @Nullable
  public BackgroundDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsDownloading(@Nullable Boolean isDownloading);

  @Nullable
  public Boolean getIsDownloading() {
    return mIsDownloading;
  }

  public abstract void setPercent(@Nullable Integer percent);

  @Nullable
  public Integer getPercent() {
    return mPercent;
  }

  @NonNull
  public static LayoutFragmentBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding class.
    return ViewDataBinding.<LayoutFragmentBackgroundDetailBinding>inflateInternal(inflater, R.layout.layout_fragment_background_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<LayoutFragmentBackgroundDetailBinding>inflateInternal(inflater, R.layout.layout_fragment_background_detail, null, false, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this same layout; the cast relies on the runtime
    // mapping this resource to this binding class.
    return (LayoutFragmentBackgroundDetailBinding)bind(component, view, R.layout.layout_fragment_background_detail);
  }
}
