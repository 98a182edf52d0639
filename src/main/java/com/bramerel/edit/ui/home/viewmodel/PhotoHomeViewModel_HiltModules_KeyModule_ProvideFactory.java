/*
 * Factory for KeyModule's key-set entry. get boxes the result of the static provide, which
 * forwards to KeyModule.provide and therefore always yields true. The factory holds no state, so
 * create returns one shared instance, which the InstanceHolder idiom builds on first access.
 */
package com.bramerel.edit.ui.home.viewmodel;

import dagger.internal.Factory;

public final class PhotoHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
