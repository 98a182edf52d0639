/*
 * Binds the main layout, whose only exposed view is its root ConstraintLayout, so rootView and
 * main hold the same object.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.edit.R;

public final class LayoutActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private LayoutActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked. A non-null parent
    // is then required.
    View root = inflater.inflate(R.layout.layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so null is checked explicitly instead of failing on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the view exposed as main. A root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new LayoutActivityMainBinding((ConstraintLayout) rootView, main);
  }
}
