package com.bramerel.edit.ui.edit.view;

/**
 * Hilt member injector for PhotoFilterActivity; the component implements this to fill its injected
 * fields.
 */
public interface PhotoFilterActivity_GeneratedInjector {
  /**
   * Called once per activity from inject(), guarded by the injected flag.
   */
  void injectPhotoFilterActivity(PhotoFilterActivity photoFilterActivity);
}
