/*
 * Supplies an OkHttpClient by calling the NetworkModule's provideClient, failing with
 * NullPointerException if that method returns null.
 */
package com.bramerel.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module is called again on every get; this class keeps no client instance.
    return provideClient(module);
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideClientFactory(module);
  }

  public static OkHttpClient provideClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient());
  }
}
