/*
 * Builds PhotoImagePickerViewModel instances for Dagger from a single Context provider. get reads
 * the provider and passes the Context to the static newInstance, which calls the constructor. The
 * javax.inject create overload wraps its argument with Providers.asDaggerProvider; the other
 * stores it as given.
 */
package com.bramerel.edit.ui.picker.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoImagePickerViewModel_Factory implements Factory<PhotoImagePickerViewModel> {
  private final Provider<Context> contextProvider;

  public PhotoImagePickerViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoImagePickerViewModel get() {
    // The provider is read on every call, so each view model gets whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PhotoImagePickerViewModel_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PhotoImagePickerViewModel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PhotoImagePickerViewModel_Factory create(Provider<Context> contextProvider) {
    return new PhotoImagePickerViewModel_Factory(contextProvider);
  }

  public static PhotoImagePickerViewModel newInstance(Context context) {
    return new PhotoImagePickerViewModel(context);
  }
}
