/*
 * Registers PhotoImagePickerViewModel with Hilt's view-model lookup, keyed lazily by the class.
 * BindsModule is installed in ViewModelComponent and maps the key to the injected instance as a
 * ViewModel. KeyModule is installed in ActivityRetainedComponent and puts the same key into the
 * key set, so the key can be found before a ViewModelComponent is created. The holder class is not
 * instantiable.
 */
package com.bramerel.edit.ui.picker.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoImagePickerViewModel_HiltModules {
  private PhotoImagePickerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoImagePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoImagePickerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoImagePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value true carries no information.
      return true;
    }
  }
}
