package com.bramerel.edit.ui.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PhotoHomeViewModel in the Hilt view-model map, keyed lazily by class name.
 */
public final class PhotoHomeViewModel_HiltModules {
  private PhotoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel multibinding map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoHomeViewModel.class)
    public abstract ViewModel binds(PhotoHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks this class key as present in the key set; the value itself is never false.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhotoHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
