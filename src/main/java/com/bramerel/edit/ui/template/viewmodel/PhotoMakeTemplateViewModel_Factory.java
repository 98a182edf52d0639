/*
 * Builds PhotoMakeTemplateViewModel instances for Dagger from three providers: Context,
 * PhotoApiService and PhotoFilterRepository. Each get call reads all three and passes them to the
 * static newInstance, which calls the constructor with the arguments in that same order. The
 * javax.inject create overload wraps each provider with Providers.asDaggerProvider, and the other
 * overload stores them unchanged. The fields are final and are set only in the constructor.
 */
package com.bramerel.edit.ui.template.viewmodel;

import android.content.Context;

import com.bramerel.edit.data.api.PhotoApiService;
import com.bramerel.edit.data.repository.PhotoFilterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoMakeTemplateViewModel_Factory implements Factory<PhotoMakeTemplateViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PhotoApiService> photoApiServiceProvider;

  private final Provider<PhotoFilterRepository> repositoryProvider;

  public PhotoMakeTemplateViewModel_Factory(Provider<Context> contextProvider,
      Provider<PhotoApiService> photoApiServiceProvider,
      Provider<PhotoFilterRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.photoApiServiceProvider = photoApiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoMakeTemplateViewModel get() {
    // The providers are read in field order on every call, so scoping is decided by the providers
    // passed in; a failure in one stops the later ones from being read.
    return newInstance(contextProvider.get(), photoApiServiceProvider.get(), repositoryProvider.get());
  }

  public static PhotoMakeTemplateViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PhotoApiService> photoApiServiceProvider,
      javax.inject.Provider<PhotoFilterRepository> repositoryProvider) {
    // Each javax provider is wrapped separately, so all three end up as the Dagger Provider type
    // the fields require.
    return new PhotoMakeTemplateViewModel_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(photoApiServiceProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static PhotoMakeTemplateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PhotoApiService> photoApiServiceProvider,
      Provider<PhotoFilterRepository> repositoryProvider) {
    return new PhotoMakeTemplateViewModel_Factory(contextProvider, photoApiServiceProvider, repositoryProvider);
  }

  /**
   * Argument order must match the constructor: context, then service, then repository.
   */
  public static PhotoMakeTemplateViewModel newInstance(Context context,
      PhotoApiService photoApiService, PhotoFilterRepository repository) {
    return new PhotoMakeTemplateViewModel(context, photoApiService, repository);
  }
}
