/*
 * Binds the language screen layout by looking up five child views by id and keeping them with the
 * root. bind fails fast with a NullPointerException naming the first id it cannot find. inflate
 * always inflates unattached and then optionally adds the root to the parent itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.edit.R;

public final class LayoutActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLanguage;

  @NonNull
  public final ImageView buttonSaveLanguage;

  @NonNull
  public final View fakeView;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView languageTitle;

  private LayoutActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLanguage, @NonNull ImageView buttonSaveLanguage,
      @NonNull View fakeView, @NonNull RecyclerView languageList,
      @NonNull TextView languageTitle) {
    this.rootView = rootView;
    this.appbarLanguage = appbarLanguage;
    this.buttonSaveLanguage = buttonSaveLanguage;
    this.fakeView = fakeView;
    this.languageList = languageList;
    this.languageTitle = languageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand if asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break leaves id holding the first missing
    // view, and success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appbar_language;
      ConstraintLayout appbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (appbarLanguage == null) {
        break missingId;
      }

      id = R.id.button_save_language;
      ImageView buttonSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveLanguage == null) {
        break missingId;
      }

      id = R.id.fake_view;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new LayoutActivityLanguageBinding((ConstraintLayout) rootView, appbarLanguage,
          buttonSaveLanguage, fakeView, languageList, languageTitle);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
