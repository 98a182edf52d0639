/*
 * Supplies a PhotoCachedFilterDao by having a DatabaseModule derive it from an AppDatabase that a
 * provider returns. An instance stores only the module and provider, and the static
 * provideCachedFilterDao performs the call and refuses a null result.
 */
package com.bramerel.edit.di;

import com.bramerel.edit.data.AppDatabase;
import com.bramerel.edit.data.dao.PhotoCachedFilterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCachedFilterDaoFactory implements Factory<PhotoCachedFilterDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCachedFilterDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoCachedFilterDao get() {
    // Each call asks the provider for the database again and caches no DAO, so reuse rests on the
    // provider and module.
    return provideCachedFilterDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCachedFilterDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // Wrapping the javax.inject provider in Dagger's Provider type gives both overloads one field
    // type.
    return new DatabaseModule_ProvideCachedFilterDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static DatabaseModule_ProvideCachedFilterDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCachedFilterDaoFactory(module, databaseProvider);
  }

  public static PhotoCachedFilterDao provideCachedFilterDao(DatabaseModule instance,
      AppDatabase database) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedFilterDao(database));
  }
}
