/*
 * Declares the typed view holder for the layout_item_template_collection layout. It has an arrow
 * image, a RecyclerView and a title text. Two bindable variables sit beside them: a
 * PhotoHomeViewModel and a PhotoTemplateCollection. Their setters are left to a subclass. The
 * static inflate and bind methods create or wrap the views through ViewDataBinding with this
 * layout id, and the result is cast to this type.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.data.model.PhotoTemplateCollection;
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel;

public abstract class LayoutItemTemplateCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  /**
   * List view of the layout. Its adapter and items are not set by the code here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Both bindable fields start null and change only through the subclass setters.
   */
  @Bindable
  protected PhotoHomeViewModel mViewModel;

  @Bindable
  protected PhotoTemplateCollection mTemplateCollection;

  /**
   * _localFieldCount counts observable fields the subclass tracks. The three views come from its
   * bindings array.
   */
  protected LayoutItemTemplateCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PhotoHomeViewModel viewModel);

  @Nullable
  public PhotoHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTemplateCollection(@Nullable PhotoTemplateCollection templateCollection);

  @Nullable
  public PhotoTemplateCollection getTemplateCollection() {
    return mTemplateCollection;
  }

  @NonNull
  public static LayoutItemTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<LayoutItemTemplateCollectionBinding>inflateInternal(inflater, R.layout.layout_item_template_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false return unattached views, with no layout params from a parent.
    return ViewDataBinding.<LayoutItemTemplateCollectionBinding>inflateInternal(inflater, R.layout.layout_item_template_collection, null, false, component);
  }

  public static LayoutItemTemplateCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTemplateCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for a view inflated from this layout. The base type
    // returned is cast here.
    return (LayoutItemTemplateCollectionBinding)bind(component, view, R.layout.layout_item_template_collection);
  }
}
