/*
 * Holds direct references to the views of layout_item_camera, with no variables and no rebinding.
 * inflate always inflates without attaching, then adds the root to parent only when asked. bind
 * looks up each required child by id under the given root. The root FrameLayout also serves as
 * frameItemCamera, so rootView and frameItemCamera refer to the same view.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.edit.R;

public final class LayoutItemCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameItemCamera;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView textCount;

  private LayoutItemCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameItemCamera, @NonNull ImageView imageView, @NonNull View overlay,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.frameItemCamera = frameItemCamera;
    this.imageView = imageView;
    this.overlay = overlay;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // so the message below names that view. For example, a missing overlay leaves id equal to
    // R.id.overlay.
    missingId: {
      // The root must itself be a FrameLayout, or this cast throws ClassCastException before any
      // child is checked.
      FrameLayout frameItemCamera = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new LayoutItemCameraBinding((FrameLayout) rootView, frameItemCamera, imageView,
          overlay, textCount);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
