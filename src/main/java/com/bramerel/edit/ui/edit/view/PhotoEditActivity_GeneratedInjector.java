package com.bramerel.edit.ui.edit.view;

/**
 * Hilt member injector for PhotoEditActivity; the component implements this to fill its injected
 * fields.
 */
public interface PhotoEditActivity_GeneratedInjector {
  /**
   * The component fills the injected fields of the given activity.
   */
  void injectPhotoEditActivity(PhotoEditActivity photoEditActivity);
}
