/*
 * Dagger factory for KeyModule.provide: get and the static provide both forward to it, so each
 * call yields true. create always hands back the single instance held in InstanceHolder.
 */
package com.bramerel.edit.ui.collage.viewmodel;

import dagger.internal.Factory;

public final class PhotoCollageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoCollageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoCollageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder class, once, without any lock.
   */
  private static final class InstanceHolder {
    static final PhotoCollageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoCollageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
