/*
 * Binds the views of the push-update bottom-sheet layout to typed, final fields. The inflate
 * overloads create the view tree and then hand it to bind. bind looks up ten child views by id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. The root view passed to bind is cast to ConstraintLayout, so it must be one.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bramerel.edit.R;

public final class LayoutBottomSheetPushUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final TextView tvMessUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUpdate;

  @NonNull
  public final TextView tvVersionName;

  private LayoutBottomSheetPushUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull ConstraintLayout clBody,
      @NonNull AppCompatImageButton ibClose, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llUpdate,
      @NonNull TextView tvMessUpdate, @NonNull TextView tvTitle, @NonNull TextView tvTitleUpdate,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.clBody = clBody;
    this.ibClose = ibClose;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llUpdate = llUpdate;
    this.tvMessUpdate = tvMessUpdate;
    this.tvTitle = tvTitle;
    this.tvTitleUpdate = tvTitleUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPushUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's XML layout parameters have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPushUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_push_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPushUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this variable holds the id that
    // failed.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, and the success path
    // returns from inside the block.
    missingId: {
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_mess_update;
      TextView tvMessUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_update;
      TextView tvTitleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all ten children were found.
      return new LayoutBottomSheetPushUpdateBinding((ConstraintLayout) rootView, clAppBar, clBody,
          ibClose, ivLogo, llContent, llUpdate, tvMessUpdate, tvTitle, tvTitleUpdate,
          tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If ib_close is
    // absent, for example, the checks for cl_app_bar and cl_body pass, and the message then ends
    // with that full name for id/ib_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
