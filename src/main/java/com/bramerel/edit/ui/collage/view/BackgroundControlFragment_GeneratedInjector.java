package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for BackgroundControlFragment; the component implements this to fill its
 * injected fields.
 */
public interface BackgroundControlFragment_GeneratedInjector {
  /**
   * Called once per fragment, from Hilt_BackgroundControlFragment.inject.
   */
  void injectBackgroundControlFragment(BackgroundControlFragment backgroundControlFragment);
}
