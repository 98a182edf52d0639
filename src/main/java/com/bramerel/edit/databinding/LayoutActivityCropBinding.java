/*
 * View binding for the crop screen. inflate turns R.layout.layout_activity_crop into a view, and
 * bind wraps that view, using the root itself as both rootView and main. The layout's root must
 * therefore be a ConstraintLayout, or the cast in bind throws ClassCastException.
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

public final class LayoutActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private LayoutActivityCropBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCropBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is @NonNull, because the annotation is not enforced
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new LayoutActivityCropBinding((ConstraintLayout) rootView, main);
  }
}
