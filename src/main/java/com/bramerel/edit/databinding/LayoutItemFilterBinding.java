/*
 * Declares the public view fields and the @Bindable item that the generated implementation fills,
 * along with the static factories that create one. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * with layout_item_filter. bind wraps an already-inflated view through the same default component.
 * Subclasses supply setItem, which stores the item and schedules the thumbnail reload.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.data.entity.PhotoCachedFilter;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for one filter thumbnail; the adapter styles the card, the original icon and
 * the loading overlay itself.
 */
public abstract class LayoutItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView filterCard;

  @NonNull
  public final ImageView filterThumb;

  @NonNull
  public final ImageView iconOriginal;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Bound as BaseAdapter item 16; its thumbPath is loaded into filterThumb.
   */
  @Bindable
  protected PhotoCachedFilter mItem;

  /**
   * _localFieldCount is how many observables the subclass watches; the view fields are final, so
   * they are assigned once here.
   */
  protected LayoutItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView filterCard, ImageView filterThumb, ImageView iconOriginal, FrameLayout
      loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCard = filterCard;
    this.filterThumb = filterThumb;
    this.iconOriginal = iconOriginal;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * Abstract because the implementation must also mark the item dirty and request a rebind, not
   * only store it.
   */
  public abstract void setItem(@Nullable PhotoCachedFilter item);

  @Nullable
  public PhotoCachedFilter getItem() {
    // Returns the last item given to setItem, or null before the first.
    return mItem;
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding class the app's mapper creates
    // for it.
    return ViewDataBinding.<LayoutItemFilterBinding>inflateInternal(inflater, R.layout.layout_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false and the root's layout params have no parent
    // to resolve against.
    return ViewDataBinding.<LayoutItemFilterBinding>inflateInternal(inflater, R.layout.layout_item_filter, null, false, component);
  }

  public static LayoutItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (LayoutItemFilterBinding)bind(component, view, R.layout.layout_item_filter);
  }
}
