/*
 * Exposes each view of the remove-background layout, including the PhotoEditorView canvas, as a
 * final, non-null field; this type declares no bindable variable. inflate builds the views from
 * R.layout.layout_activity_remove_background, and bind wraps a view already inflated from it. Both
 * go through the data binding library, which returns the concrete subclass mapped to that layout
 * id and fills the fields through the protected constructor.
 */
package com.bramerel.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramerel.edit.R;
import com.bramerel.edit.ui.removebg.PhotoEditorView;

/**
 * Abstract so the data binding library can supply the subclass that locates the views. Callers
 * only read the fields.
 */
public abstract class LayoutActivityRemoveBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAI;

  @NonNull
  public final ImageButton btnBrush;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnEraser;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * Typed as PhotoEditorView so callers can reach its own methods without a cast.
   */
  @NonNull
  public final PhotoEditorView editorView;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView labelOffset;

  @NonNull
  public final TextView labelSize;

  /**
   * Typed as LinearLayout, so only LinearLayout and ViewGroup methods are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageView removedBgImageView;

  @NonNull
  public final SeekBar seekBarOffset;

  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textOffsetValue;

  @NonNull
  public final TextView textSizeValue;

  @NonNull
  public final LinearLayout toolSelector;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvBrush;

  @NonNull
  public final TextView tvEraser;

  /**
   * The views arrive in the alphabetical order of the fields and are stored without checks, so a
   * caller must keep that order. _localFieldCount tells the base class how many observable slots
   * to reserve.
   */
  protected LayoutActivityRemoveBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAI, ImageButton btnBrush, Button btnCancel,
      ImageButton btnClose, ImageButton btnEraser, ImageView btnFlip, ImageButton btnHelp,
      TextView btnNext, ImageButton btnRedo, ImageButton btnUndo, PhotoEditorView editorView,
      ConstraintLayout imageContainer, TextView labelOffset, TextView labelSize,
      LinearLayout progressBar, ImageView removedBgImageView, SeekBar seekBarOffset,
      SeekBar seekBarSize, LinearLayout sliderContainer, TextView textLoading,
      TextView textOffsetValue, TextView textSizeValue, LinearLayout toolSelector,
      LinearLayout topBar, TextView tvAi, TextView tvBrush, TextView tvEraser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAI = btnAI;
    this.btnBrush = btnBrush;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnEraser = btnEraser;
    this.btnFlip = btnFlip;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.editorView = editorView;
    this.imageContainer = imageContainer;
    this.labelOffset = labelOffset;
    this.labelSize = labelSize;
    this.progressBar = progressBar;
    this.removedBgImageView = removedBgImageView;
    this.seekBarOffset = seekBarOffset;
    this.seekBarSize = seekBarSize;
    this.sliderContainer = sliderContainer;
    this.textLoading = textLoading;
    this.textOffsetValue = textOffsetValue;
    this.textSizeValue = textSizeValue;
    this.toolSelector = toolSelector;
    this.topBar = topBar;
    this.tvAi = tvAi;
    this.tvBrush = tvBrush;
    this.tvEraser = tvEraser;
  }

  /**
   * Uses the library's default component. As with LayoutInflater.inflate, attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static LayoutActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the binding for use by binding adapters. The library inflates the
   * layout and returns the subclass mapped to this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityRemoveBackgroundBinding>inflateInternal(inflater, R.layout.layout_activity_remove_background, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attach set to false, but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static LayoutActivityRemoveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityRemoveBackgroundBinding>inflateInternal(inflater, R.layout.layout_activity_remove_background, null, false, component);
  }

  /**
   * The view must come from layout_activity_remove_background, because the binding class is chosen
   * by that layout id.
   */
  public static LayoutActivityRemoveBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type. The layout id passed here selects which subclass is
   * built.
   */
  @Deprecated
  public static LayoutActivityRemoveBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActivityRemoveBackgroundBinding)bind(component, view, R.layout.layout_activity_remove_background);
  }
}
