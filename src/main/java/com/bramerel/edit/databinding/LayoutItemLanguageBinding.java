/*
 * View binding for the language list item. bind looks up four required children by id inside a
 * given root and wraps them together with the root, throwing if any child is absent. The inflate
 * overloads inflate R.layout.layout_item_language and pass the result to bind. No data values are
 * bound, so callers fill the views through the public fields.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.edit.R;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton buttonLanguage;

  @NonNull
  public final FrameLayout cardLanguage;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final LinearLayout languageItemContainer;

  @NonNull
  public final TextView textviewLanguage;

  private LayoutItemLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton buttonLanguage, @NonNull FrameLayout cardLanguage,
      @NonNull ImageView iconLanguage, @NonNull LinearLayout languageItemContainer,
      @NonNull TextView textviewLanguage) {
    this.rootView = rootView;
    this.buttonLanguage = buttonLanguage;
    this.cardLanguage = cardLanguage;
    this.iconLanguage = iconLanguage;
    this.languageItemContainer = languageItemContainer;
    this.textviewLanguage = textviewLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. The parent still supplies
    // layout parameters. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // view for the error message; the order is button, icon, container, then text.
    missingId: {
      id = R.id.button_language;
      RadioButton buttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguage == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a FrameLayout throws ClassCastException here
      // instead of the missing-id error.
      FrameLayout cardLanguage = (FrameLayout) rootView;

      id = R.id.icon_language;
      ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.language_item_container;
      LinearLayout languageItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageItemContainer == null) {
        break missingId;
      }

      id = R.id.textview_language;
      TextView textviewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewLanguage == null) {
        break missingId;
      }

      return new LayoutItemLanguageBinding((FrameLayout) rootView, buttonLanguage, cardLanguage,
          iconLanguage, languageItemContainer, textviewLanguage);
    }
    // getResourceName turns the numeric id into its full resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
