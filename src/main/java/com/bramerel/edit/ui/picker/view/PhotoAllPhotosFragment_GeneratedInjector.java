/*
 * Declares the hook a Dagger component implements to inject PhotoAllPhotosFragment's fields.
 */
package com.bramerel.edit.ui.picker.view;

public interface PhotoAllPhotosFragment_GeneratedInjector {
  void injectPhotoAllPhotosFragment(PhotoAllPhotosFragment photoAllPhotosFragment);
}
