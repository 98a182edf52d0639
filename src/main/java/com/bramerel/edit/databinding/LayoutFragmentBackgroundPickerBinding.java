/*
 * Declares the view references and bindable variables for the background picker layout. The layout
 * has fourteen views: frame and linear containers, a progress view, a status text, a blur seek
 * bar, and five recycler lists for tabs, backgrounds, blends, solid colors and gradient colors.
 * The variables hold a selected collection, a tab adapter, a view model, a download flag and a
 * percent. Instances come from the static inflate and bind factories, which pass the picker layout
 * resource to the data binding runtime. Values go in through abstract setters that a subclass
 * implements and come back through getters that read the protected fields.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.adapter.TabBGPickerAdapter;
import com.bramerel.edit.model.PhotoBackgroundCollection;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

/**
 * Abstract so the data binding runtime can return a concrete subclass; each view field is final
 * and set once in the constructor.
 */
public abstract class LayoutFragmentBackgroundPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnGet;

  @NonNull
  public final FrameLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutCenterBackground;

  @NonNull
  public final LinearLayout layoutCenterBlend;

  @NonNull
  public final LinearLayout layoutCenterColor;

  @NonNull
  public final LinearLayout layoutOverlayGet;

  @NonNull
  public final View progressDownload;

  @NonNull
  public final RecyclerView rcvBackground;

  @NonNull
  public final RecyclerView rcvBlend;

  @NonNull
  public final RecyclerView rcvGradientColor;

  @NonNull
  public final RecyclerView rcvSolidColor;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final TextView textViewStatus;

  /**
   * These fields start as null and change only when a subclass setter stores a new value.
   */
  @Bindable
  protected PhotoBackgroundCollection mCollectionSelected;

  @Bindable
  protected TabBGPickerAdapter mTabAdapter;

  @Bindable
  protected PhotoCollageViewModel mViewModel;

  @Bindable
  protected Boolean mIsDownloading;

  @Bindable
  protected Integer mPercent;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount passes unchanged to
   * the base class as the count of observable fields to watch.
   */
  protected LayoutFragmentBackgroundPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnGet, FrameLayout layoutCenter,
      FrameLayout layoutCenterBackground, LinearLayout layoutCenterBlend,
      LinearLayout layoutCenterColor, LinearLayout layoutOverlayGet, View progressDownload,
      RecyclerView rcvBackground, RecyclerView rcvBlend, RecyclerView rcvGradientColor,
      RecyclerView rcvSolidColor, RecyclerView rcvTab, SeekBar seekBarBlur,
      TextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.layoutCenter = layoutCenter;
    this.layoutCenterBackground = layoutCenterBackground;
    this.layoutCenterBlend = layoutCenterBlend;
    this.layoutCenterColor = layoutCenterColor;
    this.layoutOverlayGet = layoutOverlayGet;
    this.progressDownload = progressDownload;
    this.rcvBackground = rcvBackground;
    this.rcvBlend = rcvBlend;
    this.rcvGradientColor = rcvGradientColor;
    this.rcvSolidColor = rcvSolidColor;
    this.rcvTab = rcvTab;
    this.seekBarBlur = seekBarBlur;
    this.textViewStatus = textViewStatus;
  }

  /**
   * Abstract, so whether a call marks views dirty or schedules a rebind depends entirely on the
   * implementing subclass.
   */
  public abstract void setCollectionSelected(@Nullable PhotoBackgroundCollection collectionSelected);

  @Nullable
  public PhotoBackgroundCollection getCollectionSelected() {
    // Returns null until a collection has been set, and null again if the last value set was null.
    return mCollectionSelected;
  }

  public abstract void setTabAdapter(@Nullable TabBGPickerAdapter tabAdapter);

  @Nullable
  public TabBGPickerAdapter getTabAdapter() {
    return mTabAdapter;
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
  public static LayoutFragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what inflateInternal returns, so callers need no cast.
    return ViewDataBinding.<LayoutFragmentBackgroundPickerBinding>inflateInternal(inflater, R.layout.layout_fragment_background_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<LayoutFragmentBackgroundPickerBinding>inflateInternal(inflater, R.layout.layout_fragment_background_picker, null, false, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundPickerBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, keeping one place that
    // performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentBackgroundPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the picker layout; the cast relies on the runtime mapping that
    // resource to this binding class.
    return (LayoutFragmentBackgroundPickerBinding)bind(component, view, R.layout.layout_fragment_background_picker);
  }
}
