/*
 * Dagger factory for Retrofit. get() asks its context and client providers and passes both to
 * NetworkModule.provideRetrofit. The static provideRetrofit wraps that module call in a null
 * check. The create overloads accept javax.inject or Dagger providers and always store the Dagger
 * form.
 */
package com.bramerel.edit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the context provider is asked before the client
    // provider on every call.
    return provideRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    // Each javax.inject provider is adapted separately, so both stored fields are Dagger
    // providers.
    return new NetworkModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(clientProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, contextProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Context context,
      OkHttpClient client) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands out a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, client));
  }
}
