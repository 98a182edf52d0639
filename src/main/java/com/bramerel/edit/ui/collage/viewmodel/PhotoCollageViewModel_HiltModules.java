/*
 * Registers PhotoCollageViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, binds the view model into the map marked @HiltViewModelMap under a lazy
 * class key. KeyModule, installed in ActivityRetainedComponent, puts true under the same key into
 * the key set, marking the class as an injectable view model.
 */
package com.bramerel.edit.ui.collage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PhotoCollageViewModel in the Hilt view-model map, keyed lazily by class name.
 */
public final class PhotoCollageViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private PhotoCollageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoCollageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoCollageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoCollageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is fixed at true; what matters is that the key is present in the set.
      return true;
    }
  }
}
