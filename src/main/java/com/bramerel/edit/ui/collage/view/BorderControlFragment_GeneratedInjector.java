package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for BorderControlFragment; the component implements this to fill its
 * injected fields.
 */
public interface BorderControlFragment_GeneratedInjector {
  /**
   * Takes the fragment itself; its injected fields are set here.
   */
  void injectBorderControlFragment(BorderControlFragment borderControlFragment);
}
