/*
 * Abstract data-binding class for the all-photos fragment layout, exposing one RecyclerView. The
 * static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.layout_fragment_all_photos. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.R;

/**
 * Has no bindable variables, so it carries only the view reference.
 */
public abstract class LayoutFragmentAllPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutFragmentAllPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutFragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for layout_fragment_all_photos and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_all_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_all_photos, null, false, component);
  }

  public static LayoutFragmentAllPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentAllPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view under this layout id, and the result is cast to
    // this type.
    return (LayoutFragmentAllPhotosBinding)bind(component, view, R.layout.layout_fragment_all_photos);
  }
}
