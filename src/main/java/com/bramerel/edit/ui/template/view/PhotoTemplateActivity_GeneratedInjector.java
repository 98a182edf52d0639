/*
 * Declares the hook a Dagger component implements to inject PhotoTemplateActivity's fields.
 */
package com.bramerel.edit.ui.template.view;

public interface PhotoTemplateActivity_GeneratedInjector {
  void injectPhotoTemplateActivity(PhotoTemplateActivity photoTemplateActivity);
}
