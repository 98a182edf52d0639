package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for BackgroundPickerFragment; the component implements this to fill its
 * injected fields.
 */
public interface BackgroundPickerFragment_GeneratedInjector {
  /**
   * Takes the fragment itself; its injected fields are set here.
   */
  void injectBackgroundPickerFragment(BackgroundPickerFragment backgroundPickerFragment);
}
