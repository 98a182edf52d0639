/*
 * Gives typed, non-null references to the views of the collage screen layout, plus a bindable
 * PhotoCollageViewModel slot, on top of ViewDataBinding. Callers obtain an instance through
 * inflate or bind. Both routes reach ViewDataBinding with R.layout.layout_activity_collage, and
 * the overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes every view into the protected constructor once, so these fields stay fixed for
 * the life of the binding. The view model is supplied later through setViewModel.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.collage.photo.PhotoGridView;
import com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel;

public abstract class LayoutActivityCollageBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a field never points at a
   * different view after the binding is created.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFilter;

  @NonNull
  public final ImageView btnDoneFilter;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final LinearLayout cardViewControl;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RecyclerView filterCategoryRecycler;

  @NonNull
  public final RecyclerView filterListRecycler;

  @NonNull
  public final LinearLayout filterReplaceBar;

  @NonNull
  public final FrameLayout flAppBar;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CardView indicatorBackground;

  @NonNull
  public final CardView indicatorBorder;

  @NonNull
  public final CardView indicatorLayout;

  @NonNull
  public final CardView indicatorRatio;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CardView layoutBackground;

  @NonNull
  public final LinearLayout main;

  /**
   * Held with its own PhotoGridView type, so callers can use that class's members without casting.
   */
  @NonNull
  public final PhotoGridView queShotGridView;

  @NonNull
  public final LinearLayout ratio;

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
  public final TextView tvBorder;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvRatio;

  /**
   * Declared as a ConstraintLayout so layout constraints on this container can be changed without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout wrapperGridView;

  /**
   * Written only through the subclass's setViewModel and returned unchanged by getViewModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected PhotoCollageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in parameter
   * order, and many share a type (for example, a dozen LinearLayouts). A subclass that passes two
   * of them in swapped order would still compile but would wire the wrong views to these fields.
   */
  protected LayoutActivityCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, LinearLayout border, ImageView btnBack, ImageView btnCloseFilter,
      ImageView btnDoneFilter, LinearLayout btnFilter, ImageView btnRedo,
      LinearLayout btnReplace, ImageView btnSave, ImageView btnUndo, LinearLayout cardViewControl,
      LinearLayout filterBar, RecyclerView filterCategoryRecycler,
      RecyclerView filterListRecycler, LinearLayout filterReplaceBar, FrameLayout flAppBar,
      ImageView imageBackground, CardView indicatorBackground, CardView indicatorBorder,
      CardView indicatorLayout, CardView indicatorRatio, LinearLayout layout,
      CardView layoutBackground, LinearLayout main, PhotoGridView queShotGridView,
      LinearLayout ratio, View tabDivider, LinearLayout tabFilter, TextView tabFilterText,
      View tabFilterUnderline, LinearLayout tabMenu, TextView tvBorder, TextView tvLayout,
      TextView tvRatio, ConstraintLayout wrapperGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.border = border;
    this.btnBack = btnBack;
    this.btnCloseFilter = btnCloseFilter;
    this.btnDoneFilter = btnDoneFilter;
    this.btnFilter = btnFilter;
    this.btnRedo = btnRedo;
    this.btnReplace = btnReplace;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.cardViewControl = cardViewControl;
    this.filterBar = filterBar;
    this.filterCategoryRecycler = filterCategoryRecycler;
    this.filterListRecycler = filterListRecycler;
    this.filterReplaceBar = filterReplaceBar;
    this.flAppBar = flAppBar;
    this.imageBackground = imageBackground;
    this.indicatorBackground = indicatorBackground;
    this.indicatorBorder = indicatorBorder;
    this.indicatorLayout = indicatorLayout;
    this.indicatorRatio = indicatorRatio;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.main = main;
    this.queShotGridView = queShotGridView;
    this.ratio = ratio;
    this.tabDivider = tabDivider;
    this.tabFilter = tabFilter;
    this.tabFilterText = tabFilterText;
    this.tabFilterUnderline = tabFilterUnderline;
    this.tabMenu = tabMenu;
    this.tvBorder = tvBorder;
    this.tvLayout = tvLayout;
    this.tvRatio = tvRatio;
    this.wrapperGridView = wrapperGridView;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new model does to pending bindings.
   */
  public abstract void setViewModel(@Nullable PhotoCollageViewModel viewModel);

  /**
   * May return null when no model has been set yet.
   */
  @Nullable
  public PhotoCollageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater semantics for root and attachToRoot. With true, the inflated layout is
    // added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_activity_collage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_activity_collage and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<LayoutActivityCollageBinding>inflateInternal(inflater, R.layout.layout_activity_collage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_activity_collage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutActivityCollageBinding>inflateInternal(inflater, R.layout.layout_activity_collage, null, false, component);
  }

  /**
   * For a view tree that was already inflated; the view is expected to come from this layout.
   */
  public static LayoutActivityCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutActivityCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) produces the binding for the layout id, and
    // the cast assumes that view was inflated from layout_activity_collage.
    return (LayoutActivityCollageBinding)bind(component, view, R.layout.layout_activity_collage);
  }
}
