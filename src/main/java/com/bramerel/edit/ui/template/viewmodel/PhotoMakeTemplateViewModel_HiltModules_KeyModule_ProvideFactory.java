/*
 * Factory for KeyModule's key-set entry. get boxes the static provide, which forwards to
 * KeyModule.provide and therefore always returns true. The factory has no state, so create returns
 * a single shared instance, which the InstanceHolder idiom initializes on first access.
 */
package com.bramerel.edit.ui.template.viewmodel;

import dagger.internal.Factory;

public final class PhotoMakeTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoMakeTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoMakeTemplateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoMakeTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoMakeTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
