/*
 * Holds direct references to the onboarding layout's views and binds no data model. inflate
 * inflates R.layout.layout_activity_onboarding and hands the result to bind. bind looks up each
 * required child by id and builds the binding only when all five are found; otherwise it throws,
 * naming the first missing id.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramerel.edit.R;

public final class LayoutActivityOnboardingBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout dotsLayout,
      @NonNull TextView nextBtn, @NonNull TextView onboardingDescription,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.dotsLayout = dotsLayout;
    this.nextBtn = nextBtn;
    this.onboardingDescription = onboardingDescription;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the view by hand, so the returned root is the
   * layout itself. When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static LayoutActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root ConstraintLayout of this layout. A view of another type fails the
   * cast with ClassCastException once all the children are found.
   */
  @NonNull
  public static LayoutActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of this block leaves id holding
    // the view that was not found.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_description;
      TextView onboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutActivityOnboardingBinding((ConstraintLayout) rootView, bottomContainer,
          dotsLayout, nextBtn, onboardingDescription, viewPager);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
