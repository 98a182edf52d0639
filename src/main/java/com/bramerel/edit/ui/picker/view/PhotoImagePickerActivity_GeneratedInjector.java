/*
 * Declares the hook a Dagger component implements to inject PhotoImagePickerActivity's fields.
 */
package com.bramerel.edit.ui.picker.view;

public interface PhotoImagePickerActivity_GeneratedInjector {
  void injectPhotoImagePickerActivity(PhotoImagePickerActivity photoImagePickerActivity);
}
