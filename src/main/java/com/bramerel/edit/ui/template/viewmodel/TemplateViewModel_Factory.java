/*
 * Builds TemplateViewModel instances for Dagger from a TemplateIdStore provider and a
 * PhotoApiService provider. Each get call reads both and passes them to the static newInstance,
 * which calls the constructor with the store first and the service second. The javax.inject create
 * overload wraps each argument with Providers.asDaggerProvider; the other overload keeps them as
 * passed.
 */
package com.bramerel.edit.ui.template.viewmodel;

import com.bramerel.edit.data.TemplateIdStore;
import com.bramerel.edit.data.api.PhotoApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<TemplateIdStore> templateIdStoreProvider;

  private final Provider<PhotoApiService> photoApiServiceProvider;

  public TemplateViewModel_Factory(Provider<TemplateIdStore> templateIdStoreProvider,
      Provider<PhotoApiService> photoApiServiceProvider) {
    this.templateIdStoreProvider = templateIdStoreProvider;
    this.photoApiServiceProvider = photoApiServiceProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Both providers are queried on every call, so whether view models share a store or a service
    // depends only on how those providers are scoped.
    return newInstance(templateIdStoreProvider.get(), photoApiServiceProvider.get());
  }

  public static TemplateViewModel_Factory create(
      javax.inject.Provider<TemplateIdStore> templateIdStoreProvider,
      javax.inject.Provider<PhotoApiService> photoApiServiceProvider) {
    // Wrapping converts the javax providers into the Dagger Provider type the constructor takes.
    return new TemplateViewModel_Factory(Providers.asDaggerProvider(templateIdStoreProvider),
        Providers.asDaggerProvider(photoApiServiceProvider));
  }

  public static TemplateViewModel_Factory create(
      Provider<TemplateIdStore> templateIdStoreProvider,
      Provider<PhotoApiService> photoApiServiceProvider) {
    return new TemplateViewModel_Factory(templateIdStoreProvider, photoApiServiceProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static TemplateViewModel newInstance(TemplateIdStore templateIdStore,
      PhotoApiService photoApiService) {
    return new TemplateViewModel(templateIdStore, photoApiService);
  }
}
