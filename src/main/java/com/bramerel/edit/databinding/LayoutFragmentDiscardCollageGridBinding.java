/*
 * Holds references to the cancel frame, leave frame and leave label of
 * layout_fragment_discard_collage_grid, with no bindable variables, and provides static factories
 * that inflate that layout or wrap an already inflated view.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;

public abstract class LayoutFragmentDiscardCollageGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnLeave;

  @NonNull
  public final TextView tvLeave;

  /**
   * Stores view references only; with no variables, nothing here ever triggers a rebind.
   */
  protected LayoutFragmentDiscardCollageGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnCancel, FrameLayout btnLeave, TextView tvLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLeave = btnLeave;
    this.tvLeave = tvLeave;
  }

  @NonNull
  public static LayoutFragmentDiscardCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDiscardCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast is unchecked, so the layout must map to this binding type.
    return ViewDataBinding.<LayoutFragmentDiscardCollageGridBinding>inflateInternal(inflater, R.layout.layout_fragment_discard_collage_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDiscardCollageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDiscardCollageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<LayoutFragmentDiscardCollageGridBinding>inflateInternal(inflater, R.layout.layout_fragment_discard_collage_grid, null, false, component);
  }

  public static LayoutFragmentDiscardCollageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDiscardCollageGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast expects a view inflated from this same layout.
    return (LayoutFragmentDiscardCollageGridBinding)bind(component, view, R.layout.layout_fragment_discard_collage_grid);
  }
}
