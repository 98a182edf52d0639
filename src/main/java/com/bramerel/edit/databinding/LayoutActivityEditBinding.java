/*
 * Holds typed references to the edit screen's views and a bindable PhotoEditViewModel named vm, on
 * top of ViewDataBinding. Instances come from inflate or bind, and all of them resolve to
 * ViewDataBinding helpers with R.layout.layout_activity_edit. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor, and
 * the model is supplied afterwards through setVm.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel;

public abstract class LayoutActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final LinearLayout cutMenu;

  @NonNull
  public final LinearLayout filterMenu;

  /**
   * The ImageView showing the photo being edited, kept separate from the LinearLayout menus around
   * it.
   */
  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final LinearLayout undoRedoContainer;

  /**
   * Written through the subclass's setVm and returned unchanged by getVm; it stays null until set.
   */
  @Bindable
  protected PhotoEditViewModel mVm;

  /**
   * Views are assigned in parameter order, and several share a type, so passing two ImageViews in
   * swapped order compiles but wires the wrong view.
   */
  protected LayoutActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenu, ImageView btnCancel, ImageView btnRedo, ImageView btnSave,
      ImageView btnUndo, LinearLayout cutMenu, LinearLayout filterMenu, ImageView imageEdit,
      LinearLayout undoRedoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.btnCancel = btnCancel;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.cutMenu = cutMenu;
    this.filterMenu = filterMenu;
    this.imageEdit = imageEdit;
    this.undoRedoContainer = undoRedoContainer;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model triggers.
   */
  public abstract void setVm(@Nullable PhotoEditViewModel vm);

  @Nullable
  public PhotoEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; the default component is
    // filled in for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_activity_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_activity_edit and returns its binding typed as this class.
    return ViewDataBinding.<LayoutActivityEditBinding>inflateInternal(inflater, R.layout.layout_activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_activity_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityEditBinding>inflateInternal(inflater, R.layout.layout_activity_edit, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout, using the default component.
   */
  public static LayoutActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_activity_edit.
    return (LayoutActivityEditBinding)bind(component, view, R.layout.layout_activity_edit);
  }
}
