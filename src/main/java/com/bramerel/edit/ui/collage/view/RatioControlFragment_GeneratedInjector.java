package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for RatioControlFragment; the component implements this to fill its injected
 * fields.
 */
public interface RatioControlFragment_GeneratedInjector {
  /**
   * Called from inject() in the base class, whose injected flag keeps this to one call per
   * fragment instance.
   */
  void injectRatioControlFragment(RatioControlFragment ratioControlFragment);
}
