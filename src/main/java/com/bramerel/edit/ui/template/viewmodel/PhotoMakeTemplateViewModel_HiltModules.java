/*
 * Registers PhotoMakeTemplateViewModel with Hilt's view-model lookup, using two map entries keyed
 * lazily by the class. BindsModule is installed in ViewModelComponent and maps the key to the
 * injected view model, typed as ViewModel. KeyModule is installed in ActivityRetainedComponent and
 * contributes the same key to the key set, so the key is known before any ViewModelComponent
 * exists. The enclosing class cannot be instantiated.
 */
package com.bramerel.edit.ui.template.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoMakeTemplateViewModel_HiltModules {
  private PhotoMakeTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoMakeTemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoMakeTemplateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoMakeTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is never meaningful; the key set only records which keys exist.
      return true;
    }
  }
}
