/*
 * Declares the hook a Dagger component implements to inject PhotoTrendingFragment's fields.
 */
package com.bramerel.edit.ui.home.view;

public interface PhotoTrendingFragment_GeneratedInjector {
  void injectPhotoTrendingFragment(PhotoTrendingFragment photoTrendingFragment);
}
