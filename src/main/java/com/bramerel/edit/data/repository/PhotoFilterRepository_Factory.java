/*
 * Builds a PhotoFilterRepository for Dagger. get() asks the stored providers for a
 * PhotoCachedFilterDao and a Context on each call and hands them to newInstance, which runs the
 * repository constructor. The javax.inject overload of create wraps both providers with
 * Providers.asDaggerProvider, while the other overload stores them unchanged.
 */
package com.bramerel.edit.data.repository;

import android.content.Context;

import com.bramerel.edit.data.dao.PhotoCachedFilterDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoFilterRepository_Factory implements Factory<PhotoFilterRepository> {
  private final Provider<PhotoCachedFilterDao> photoCachedFilterDaoProvider;

  private final Provider<Context> contextProvider;

  public PhotoFilterRepository_Factory(Provider<PhotoCachedFilterDao> photoCachedFilterDaoProvider,
      Provider<Context> contextProvider) {
    this.photoCachedFilterDaoProvider = photoCachedFilterDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoFilterRepository get() {
    // Providers are queried on every call, so each call yields a separate repository unless the
    // caller reuses one.
    return newInstance(photoCachedFilterDaoProvider.get(), contextProvider.get());
  }

  public static PhotoFilterRepository_Factory create(
      javax.inject.Provider<PhotoCachedFilterDao> photoCachedFilterDaoProvider,
      javax.inject.Provider<Context> contextProvider) {
    // The adapter lets callers holding javax.inject providers reach the same constructor.
    return new PhotoFilterRepository_Factory(Providers.asDaggerProvider(photoCachedFilterDaoProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PhotoFilterRepository_Factory create(
      Provider<PhotoCachedFilterDao> photoCachedFilterDaoProvider, Provider<Context> contextProvider) {
    return new PhotoFilterRepository_Factory(photoCachedFilterDaoProvider, contextProvider);
  }

  /**
   * Can be called without a factory when the DAO and Context are already available.
   */
  public static PhotoFilterRepository newInstance(PhotoCachedFilterDao photoCachedFilterDao,
      Context context) {
    return new PhotoFilterRepository(photoCachedFilterDao, context);
  }
}
