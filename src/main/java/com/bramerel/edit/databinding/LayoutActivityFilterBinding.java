/*
 * Declares the view fields and the vm variable of the filter screen layout, plus static factories
 * that inflate layout_activity_filter or bind an already inflated view. Each factory returns the
 * binding as this abstract type. The constructor only stores the views it is handed. Reacting to a
 * new vm is left to the setVm implementation, which in LayoutActivityFilterBindingImpl updates the
 * undo and redo icons.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel;

public abstract class LayoutActivityFilterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final RecyclerView filterCategoryRecycler;

  @NonNull
  public final RecyclerView filterListRecycler;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final LinearLayout tabFilter;

  @NonNull
  public final TextView tabFilterText;

  @NonNull
  public final View tabFilterUnderline;

  @NonNull
  public final LinearLayout tabMenu;

  @NonNull
  public final LinearLayout undoRedoContainer;

  /**
   * Written by the setVm implementation and read by getVm; it stays null until a model is set.
   */
  @Bindable
  protected PhotoFilterViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every view
   * argument is stored exactly as passed, in the same order as the fields.
   */
  protected LayoutActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, ImageView btnClose, ImageView btnDone, ImageButton btnRedo,
      ImageButton btnUndo, RecyclerView filterCategoryRecycler, RecyclerView filterListRecycler,
      ImageView imageEdit, View tabDivider, LinearLayout tabFilter, TextView tabFilterText,
      View tabFilterUnderline, LinearLayout tabMenu, LinearLayout undoRedoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.filterCategoryRecycler = filterCategoryRecycler;
    this.filterListRecycler = filterListRecycler;
    this.imageEdit = imageEdit;
    this.tabDivider = tabDivider;
    this.tabFilter = tabFilter;
    this.tabFilterText = tabFilterText;
    this.tabFilterUnderline = tabFilterUnderline;
    this.tabMenu = tabMenu;
    this.undoRedoContainer = undoRedoContainer;
  }

  /**
   * LayoutActivityFilterBindingImpl stores the model in mVm, marks it dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setVm(@Nullable PhotoFilterViewModel vm);

  @Nullable
  public PhotoFilterViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_activity_filter selects both the layout to inflate and the binding type that
    // inflateInternal creates.
    return ViewDataBinding.<LayoutActivityFilterBinding>inflateInternal(inflater, R.layout.layout_activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<LayoutActivityFilterBinding>inflateInternal(inflater, R.layout.layout_activity_filter, null, false, component);
  }

  /**
   * For a view already inflated from layout_activity_filter, for example by setContentView,
   * instead of inflating a new one.
   */
  @NonNull
  public static LayoutActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is then narrowed
    // to this type.
    return (LayoutActivityFilterBinding)bind(component, view, R.layout.layout_activity_filter);
  }
}
