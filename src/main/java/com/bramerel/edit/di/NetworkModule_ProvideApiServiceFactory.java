/*
 * Dagger factory for PhotoApiService. get() takes a Retrofit from its provider, passes it to
 * NetworkModule.provideApiService and fails on a null result. The static create overloads build
 * the factory from either javax.inject or Dagger providers, and the Dagger form is what gets
 * stored.
 */
package com.bramerel.edit.di;

import com.bramerel.edit.data.api.PhotoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<PhotoApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApiService get() {
    // The Retrofit provider is asked on each get(); the factory keeps no service of its own.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before they are stored.
    return new NetworkModule_ProvideApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static PhotoApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module fails here, rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
