/*
 * Exposes each view of the make-template layout as a final, non-null field and holds one bindable
 * view model, a PhotoMakeTemplateViewModel stored as vm. Callers get an instance in one of two
 * ways: inflate builds the views from R.layout.layout_activity_make_template, and bind wraps a
 * view already inflated from that layout. Both go through the data binding library, which creates
 * the concrete subclass tied to that layout id and fills the fields through the protected
 * constructor. The view model is attached after creation through setVm and read back through
 * getVm.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel;

/**
 * Abstract because the subclass supplies setVm and the rebinding work, while callers read only the
 * view fields declared here.
 */
public abstract class LayoutActivityMakeTemplateBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so callers can hold
   * these references for the life of the binding.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomFilterContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnClosePicker;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final ImageView btnSaveImage;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final RecyclerView filterCategoryRecycler;

  @NonNull
  public final RecyclerView filterListRecycler;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout headerPicker;

  @NonNull
  public final LinearLayout imagePickerContainer;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final Spinner spinnerFolders;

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

  @Bindable
  protected PhotoMakeTemplateViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * follow the alphabetical order of the fields and are stored without checks, so a caller must
   * pass them in exactly this order.
   */
  protected LayoutActivityMakeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, LinearLayout bottomFilterContainer,
      ImageView btnBack, ImageView btnClose, ImageView btnClosePicker, ImageView btnDone,
      LinearLayout btnFilter, ImageView btnRedo, LinearLayout btnReplace, ImageView btnSaveImage,
      LinearLayout btnTemplate, ImageView btnUndo, RecyclerView filterCategoryRecycler,
      RecyclerView filterListRecycler, FrameLayout frameRoot, LinearLayout headerPicker,
      LinearLayout imagePickerContainer, RecyclerView recyclerViewImages, Spinner spinnerFolders,
      View tabDivider, LinearLayout tabFilter, TextView tabFilterText, View tabFilterUnderline,
      LinearLayout tabMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomFilterContainer = bottomFilterContainer;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnClosePicker = btnClosePicker;
    this.btnDone = btnDone;
    this.btnFilter = btnFilter;
    this.btnRedo = btnRedo;
    this.btnReplace = btnReplace;
    this.btnSaveImage = btnSaveImage;
    this.btnTemplate = btnTemplate;
    this.btnUndo = btnUndo;
    this.filterCategoryRecycler = filterCategoryRecycler;
    this.filterListRecycler = filterListRecycler;
    this.frameRoot = frameRoot;
    this.headerPicker = headerPicker;
    this.imagePickerContainer = imagePickerContainer;
    this.recyclerViewImages = recyclerViewImages;
    this.spinnerFolders = spinnerFolders;
    this.tabDivider = tabDivider;
    this.tabFilter = tabFilter;
    this.tabFilterText = tabFilterText;
    this.tabFilterUnderline = tabFilterUnderline;
    this.tabMenu = tabMenu;
  }

  /**
   * The subclass stores the model in mVm, marks its icons dirty and requests a rebind. A null
   * argument is accepted and clears the model.
   */
  public abstract void setVm(@Nullable PhotoMakeTemplateViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public PhotoMakeTemplateViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the library's default component. As with LayoutInflater.inflate, attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static LayoutActivityMakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the binding for use by binding adapters. The library inflates the
   * layout and returns the subclass instance mapped to it.
   */
  @NonNull
  @Deprecated
  public static LayoutActivityMakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityMakeTemplateBinding>inflateInternal(inflater, R.layout.layout_activity_make_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutActivityMakeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityMakeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityMakeTemplateBinding>inflateInternal(inflater, R.layout.layout_activity_make_template, null, false, component);
  }

  /**
   * The view must come from layout_activity_make_template, because the binding class is chosen by
   * that layout id.
   */
  public static LayoutActivityMakeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type. The layout id passed here selects which subclass is
   * built.
   */
  @Deprecated
  public static LayoutActivityMakeTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActivityMakeTemplateBinding)bind(component, view, R.layout.layout_activity_make_template);
  }
}
