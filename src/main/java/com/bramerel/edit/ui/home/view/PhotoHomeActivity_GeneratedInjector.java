/*
 * Declares the hook a Dagger component implements to inject PhotoHomeActivity's fields.
 */
package com.bramerel.edit.ui.home.view;

public interface PhotoHomeActivity_GeneratedInjector {
  void injectPhotoHomeActivity(PhotoHomeActivity photoHomeActivity);
}
