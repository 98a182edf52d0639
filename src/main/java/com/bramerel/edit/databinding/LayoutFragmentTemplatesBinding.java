/*
 * Holds the templates layout's RecyclerView together with the PhotoHomeViewModel that feeds it.
 * The static entry points split into inflating overloads, which build a fresh hierarchy from
 * layout_fragment_templates, and bind overloads, which wrap a view that is already inflated. The
 * overloads without a component argument forward the default component to the ones that take it.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel;

public abstract class LayoutFragmentTemplatesBinding extends ViewDataBinding {
  /**
   * Taken from the mapped views by the subclass constructor; being final, it keeps referring to
   * the view of this inflation.
   */
  @NonNull
  public final RecyclerView rcvTemplate;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected PhotoHomeViewModel mViewModel;

  protected LayoutFragmentTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTemplate = rcvTemplate;
  }

  public abstract void setViewModel(@Nullable PhotoHomeViewModel viewModel);

  @Nullable
  public PhotoHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null, and
    // then nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTemplatesBinding>inflateInternal(inflater, R.layout.layout_fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTemplatesBinding>inflateInternal(inflater, R.layout.layout_fragment_templates, null, false, component);
  }

  public static LayoutFragmentTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a layout_fragment_templates hierarchy.
    return (LayoutFragmentTemplatesBinding)bind(component, view, R.layout.layout_fragment_templates);
  }
}
