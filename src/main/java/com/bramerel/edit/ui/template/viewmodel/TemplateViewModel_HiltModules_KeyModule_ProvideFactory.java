/*
 * Factory for KeyModule's key-set entry. get boxes the static provide, which forwards to
 * KeyModule.provide and so always yields true. The factory is stateless, so create returns one
 * instance that the InstanceHolder idiom builds lazily on first use.
 */
package com.bramerel.edit.ui.template.viewmodel;

import dagger.internal.Factory;

public final class TemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
