/*
 * Abstract data-binding class for the albums fragment layout, holding two RecyclerView fields.
 * Each inflate and bind overload funnels into ViewDataBinding with
 * R.layout.layout_fragment_albums. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance is produced by the data-binding
 * runtime.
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
 * The constructor is protected, so instances come only through the static factories below.
 */
public abstract class LayoutFragmentAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumView;

  @NonNull
  public final RecyclerView photoView;

  protected LayoutFragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumView, RecyclerView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.photoView = photoView;
  }

  @NonNull
  public static LayoutFragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_albums, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_albums, null, false, component);
  }

  public static LayoutFragmentAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_fragment_albums; bind resolves the
    // binding for that layout id.
    return (LayoutFragmentAlbumsBinding)bind(component, view, R.layout.layout_fragment_albums);
  }
}
