package com.bramerel.edit.ui.collage.view;

/**
 * Hilt member injector for CollageActivity; the component implements this to fill its injected
 * fields.
 */
public interface CollageActivity_GeneratedInjector {
  /**
   * Takes the activity itself; its injected fields are set here.
   */
  void injectCollageActivity(CollageActivity collageActivity);
}
