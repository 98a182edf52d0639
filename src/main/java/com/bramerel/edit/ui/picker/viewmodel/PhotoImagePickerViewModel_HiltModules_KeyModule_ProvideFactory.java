/*
 * Factory for KeyModule's key-set entry. get boxes the static provide, which forwards to
 * KeyModule.provide and so always returns true. Because the factory is stateless, create hands
 * back one shared instance, created lazily on first access by the InstanceHolder idiom.
 */
package com.bramerel.edit.ui.picker.viewmodel;

import dagger.internal.Factory;

public final class PhotoImagePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoImagePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoImagePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoImagePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoImagePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
