/*
 * Declares the hook a Dagger component implements to inject PhotoMakeTemplateActivity's fields.
 */
package com.bramerel.edit.ui.template.view;

public interface PhotoMakeTemplateActivity_GeneratedInjector {
  void injectPhotoMakeTemplateActivity(PhotoMakeTemplateActivity photoMakeTemplateActivity);
}
