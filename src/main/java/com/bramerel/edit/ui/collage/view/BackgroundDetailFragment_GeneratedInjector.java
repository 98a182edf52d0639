package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for BackgroundDetailFragment; the component implements this to fill its
 * injected fields.
 */
public interface BackgroundDetailFragment_GeneratedInjector {
  /**
   * Takes the fragment itself; its injected fields are set here.
   */
  void injectBackgroundDetailFragment(BackgroundDetailFragment backgroundDetailFragment);
}
