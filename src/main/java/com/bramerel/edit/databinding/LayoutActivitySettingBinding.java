/*
 * Gives typed access to the settings screen's views by looking each one up by id under a root
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind checks all six
 * required views and builds the holder only once every one is found; the private constructor is
 * reached only through bind. A missing view ends binding with a NullPointerException that names
 * its resource.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.edit.R;

public final class LayoutActivitySettingBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarSetting;

  @NonNull
  public final ImageView buttonSettingCancel;

  @NonNull
  public final TextView settingPrivacyPolicy;

  @NonNull
  public final TextView settingRateApp;

  @NonNull
  public final TextView settingShareApp;

  @NonNull
  public final TextView settingTitle;

  private LayoutActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarSetting, @NonNull ImageView buttonSettingCancel,
      @NonNull TextView settingPrivacyPolicy, @NonNull TextView settingRateApp,
      @NonNull TextView settingShareApp, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.appbarSetting = appbarSetting;
    this.buttonSettingCancel = buttonSettingCancel;
    this.settingPrivacyPolicy = settingPrivacyPolicy;
    this.settingRateApp = settingRateApp;
    this.settingShareApp = settingShareApp;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching; the view is then added by addView
    // below. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      id = R.id.appbar_setting;
      ConstraintLayout appbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (appbarSetting == null) {
        break missingId;
      }

      id = R.id.button_setting_cancel;
      ImageView buttonSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingCancel == null) {
        break missingId;
      }

      id = R.id.setting_privacy_policy;
      TextView settingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_rate_app;
      TextView settingRateApp = ViewBindings.findChildViewById(rootView, id);
      if (settingRateApp == null) {
        break missingId;
      }

      id = R.id.setting_share_app;
      TextView settingShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingShareApp == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new LayoutActivitySettingBinding((ConstraintLayout) rootView, appbarSetting,
          buttonSettingCancel, settingPrivacyPolicy, settingRateApp, settingShareApp, settingTitle);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view; for
    // example, it names setting_title if that was the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
