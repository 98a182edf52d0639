/*
 * Builds a PhotoBackgroundRepository for Dagger. get() pulls a fresh PhotoBackgroundDao and
 * Context from the two stored providers on every call and passes them to newInstance, which calls
 * the repository constructor. The two create overloads differ only in the provider type they
 * accept: the javax.inject version wraps each provider with Providers.asDaggerProvider before
 * storing it.
 */
package com.bramerel.edit.data.repository;

import android.content.Context;

import com.bramerel.edit.data.dao.PhotoBackgroundDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoBackgroundRepository_Factory implements Factory<PhotoBackgroundRepository> {
  private final Provider<PhotoBackgroundDao> photoBackgroundDaoProvider;

  private final Provider<Context> contextProvider;

  public PhotoBackgroundRepository_Factory(Provider<PhotoBackgroundDao> photoBackgroundDaoProvider,
      Provider<Context> contextProvider) {
    this.photoBackgroundDaoProvider = photoBackgroundDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoBackgroundRepository get() {
    // Nothing is cached here, so each call builds a new repository; any reuse has to come from
    // whatever holds this factory.
    return newInstance(photoBackgroundDaoProvider.get(), contextProvider.get());
  }

  public static PhotoBackgroundRepository_Factory create(
      javax.inject.Provider<PhotoBackgroundDao> photoBackgroundDaoProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wrapping adapts the javax.inject providers to the Dagger Provider type the constructor
    // expects.
    return new PhotoBackgroundRepository_Factory(Providers.asDaggerProvider(photoBackgroundDaoProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PhotoBackgroundRepository_Factory create(
      Provider<PhotoBackgroundDao> photoBackgroundDaoProvider, Provider<Context> contextProvider) {
    return new PhotoBackgroundRepository_Factory(photoBackgroundDaoProvider, contextProvider);
  }

  /**
   * Static, so a repository can be built directly from dependencies already at hand, without a
   * factory instance or providers.
   */
  public static PhotoBackgroundRepository newInstance(PhotoBackgroundDao photoBackgroundDao,
      Context context) {
    return new PhotoBackgroundRepository(photoBackgroundDao, context);
  }
}
