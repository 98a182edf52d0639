/*
 * Builds PhotoHomeViewModel instances for Dagger. Each get call pulls a Context and a
 * PhotoApiService from the two stored providers and passes them to newInstance, which calls the
 * constructor. The two static create overloads differ only in provider type: the javax.inject one
 * wraps each argument with Providers.asDaggerProvider before storing it.
 */
package com.bramerel.edit.ui.home.viewmodel;

import android.content.Context;

import com.bramerel.edit.data.api.PhotoApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoHomeViewModel_Factory implements Factory<PhotoHomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PhotoApiService> photoApiServiceProvider;

  public PhotoHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<PhotoApiService> photoApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.photoApiServiceProvider = photoApiServiceProvider;
  }

  @Override
  public PhotoHomeViewModel get() {
    // Both providers are read on every call, so whether instances share a service is decided by
    // the providers passed in, not here.
    return newInstance(contextProvider.get(), photoApiServiceProvider.get());
  }

  public static PhotoHomeViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PhotoApiService> photoApiServiceProvider) {
    return new PhotoHomeViewModel_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(photoApiServiceProvider));
  }

  public static PhotoHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PhotoApiService> photoApiServiceProvider) {
    return new PhotoHomeViewModel_Factory(contextProvider, photoApiServiceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static PhotoHomeViewModel newInstance(Context context, PhotoApiService photoApiService) {
    return new PhotoHomeViewModel(context, photoApiService);
  }
}
