/*
 * Wraps the root FrameLayout of layout_onboard_page3 and holds no child view references. Both
 * inflate overloads lead to bind, which null-checks the root and casts it.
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
 * This is a view binding class to bind layout: layout_onboard_page3
 */
public final class LayoutOnboardPage3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutOnboardPage3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutOnboardPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container provides layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached afterwards;
    // attachToParent true together with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_onboard_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardPage3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows if the root passed in is not a FrameLayout.
    return new LayoutOnboardPage3Binding((FrameLayout) rootView);
  }
}
