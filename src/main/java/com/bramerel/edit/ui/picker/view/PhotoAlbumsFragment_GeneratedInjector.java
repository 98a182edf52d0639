/*
 * Declares the hook a Dagger component implements to inject PhotoAlbumsFragment's fields.
 */
package com.bramerel.edit.ui.picker.view;

public interface PhotoAlbumsFragment_GeneratedInjector {
  void injectPhotoAlbumsFragment(PhotoAlbumsFragment photoAlbumsFragment);
}
