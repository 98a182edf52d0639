/*
 * Abstract data-binding class for the background fragment layout. It exposes a root LinearLayout
 * and two bindable variables, a list of PhotoBackgroundCollection and the selected entry.
 * Subclasses implement the setters, while the getters simply return the stored fields. Inflate and
 * bind overloads route through ViewDataBinding with R.layout.layout_fragment_background and
 * default to DataBindingUtil.getDefaultComponent().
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

import com.bramerel.edit.R;
import com.bramerel.edit.model.PhotoBackgroundCollection;

import java.util.List;

public abstract class LayoutFragmentBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Backing field for bgList. It is written only by the subclass setter and read back through
   * getBgList.
   */
  @Bindable
  protected List<PhotoBackgroundCollection> mBgList;

  /**
   * Backing field for bgSelected. Layout expressions read it when they evaluate.
   */
  @Bindable
  protected PhotoBackgroundCollection mBgSelected;

  protected LayoutFragmentBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Abstract, so each concrete binding decides whether a change to the list schedules a rebind.
   */
  public abstract void setBgList(@Nullable List<PhotoBackgroundCollection> bgList);

  @Nullable
  public List<PhotoBackgroundCollection> getBgList() {
    return mBgList;
  }

  /**
   * The concrete binding overrides this to store the value and mark bindings dirty.
   */
  public abstract void setBgSelected(@Nullable PhotoBackgroundCollection bgSelected);

  @Nullable
  public PhotoBackgroundCollection getBgSelected() {
    return mBgSelected;
  }

  @NonNull
  public static LayoutFragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_fragment_background, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_background, null, false, component);
  }

  public static LayoutFragmentBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_fragment_background.
    return (LayoutFragmentBackgroundBinding)bind(component, view, R.layout.layout_fragment_background);
  }
}
