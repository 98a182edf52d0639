/*
 * Declares the typed view holder for the layout_item_tab_bg_picker layout. It has final fields for
 * the root frame, a selection card and four tab rows. It also has three bindable variables: a
 * selected flag, a TabBGPickerAdapter and a PhotoBackgroundCollection. The subclass implements the
 * three setters. The static inflate and bind methods create or wrap the views through
 * ViewDataBinding with this layout id.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.adapter.TabBGPickerAdapter;
import com.bramerel.edit.model.PhotoBackgroundCollection;

public abstract class LayoutItemTabBgPickerBinding extends ViewDataBinding {
  /**
   * Root view of the layout. The subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CardView layoutSelected;

  @NonNull
  public final LinearLayout tabBGCollection;

  @NonNull
  public final LinearLayout tabBlend;

  @NonNull
  public final LinearLayout tabColor;

  @NonNull
  public final LinearLayout tabShop;

  /**
   * Boxed Boolean, so it is null until set, not false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Each bindable field starts null and is written only by the matching setter in the subclass.
   */
  @Bindable
  protected TabBGPickerAdapter mAdapter;

  @Bindable
  protected PhotoBackgroundCollection mCollection;

  /**
   * The six views arrive in the order the subclass reads them from its bindings array.
   */
  protected LayoutItemTabBgPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, CardView layoutSelected, LinearLayout tabBGCollection,
      LinearLayout tabBlend, LinearLayout tabColor, LinearLayout tabShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutSelected = layoutSelected;
    this.tabBGCollection = tabBGCollection;
    this.tabBlend = tabBlend;
    this.tabColor = tabColor;
    this.tabShop = tabShop;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setAdapter(@Nullable TabBGPickerAdapter adapter);

  @Nullable
  public TabBGPickerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCollection(@Nullable PhotoBackgroundCollection collection);

  @Nullable
  public PhotoBackgroundCollection getCollection() {
    return mCollection;
  }

  @NonNull
  public static LayoutItemTabBgPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabBgPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. The binding for the new views is
    // returned either way.
    return ViewDataBinding.<LayoutItemTabBgPickerBinding>inflateInternal(inflater, R.layout.layout_item_tab_bg_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTabBgPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabBgPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false return the views unattached, without layout params from a parent.
    return ViewDataBinding.<LayoutItemTabBgPickerBinding>inflateInternal(inflater, R.layout.layout_item_tab_bg_picker, null, false, component);
  }

  public static LayoutItemTabBgPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTabBgPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for a view inflated from this layout. The result is
    // the base type, hence the cast.
    return (LayoutItemTabBgPickerBinding)bind(component, view, R.layout.layout_item_tab_bg_picker);
  }
}
