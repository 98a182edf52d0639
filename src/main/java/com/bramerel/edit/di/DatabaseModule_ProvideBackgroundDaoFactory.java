/*
 * Supplies a PhotoBackgroundDao by asking a DatabaseModule to build it from an AppDatabase
 * obtained through a provider. Instances only hold the module and provider; the static
 * provideBackgroundDao does the work and rejects a null result.
 */
package com.bramerel.edit.di;

import com.bramerel.edit.data.AppDatabase;
import com.bramerel.edit.data.dao.PhotoBackgroundDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBackgroundDaoFactory implements Factory<PhotoBackgroundDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideBackgroundDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoBackgroundDao get() {
    // The database is fetched from the provider on every call and no DAO is kept here, so any
    // reuse depends on the provider and the module.
    return provideBackgroundDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideBackgroundDaoFactory create(DatabaseModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // A javax.inject provider is wrapped into Dagger's Provider type, so both overloads store the
    // same field type.
    return new DatabaseModule_ProvideBackgroundDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static DatabaseModule_ProvideBackgroundDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideBackgroundDaoFactory(module, databaseProvider);
  }

  public static PhotoBackgroundDao provideBackgroundDao(DatabaseModule instance,
      AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundDao(database));
  }
}
