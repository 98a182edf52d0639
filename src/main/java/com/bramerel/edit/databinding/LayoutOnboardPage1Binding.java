/*
 * Wraps the root FrameLayout of layout_onboard_page1 and keeps no references to child views. Both
 * inflate overloads finish in bind, which null-checks and casts the root.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.edit.R;

/**
 * This is a view binding class to bind layout: layout_onboard_page1
 */
public final class LayoutOnboardPage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutOnboardPage1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutOnboardPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand afterwards;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_onboard_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardPage1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new LayoutOnboardPage1Binding((FrameLayout) rootView);
  }
}
