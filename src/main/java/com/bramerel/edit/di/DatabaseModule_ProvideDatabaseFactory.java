/*
 * Dagger factory that builds the AppDatabase. get() asks the context provider, passes the context
 * to DatabaseModule.provideDatabase and checks the result for null. The factory itself keeps no
 * instance, so each get() calls the module again. The create overloads accept either javax.inject
 * or Dagger providers.
 */
package com.bramerel.edit.di;

import android.content.Context;

import com.bramerel.edit.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context provider is asked on every get(), just before the module call.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    // This overload adapts the javax.inject provider to Dagger's Provider before storing it.
    return new DatabaseModule_ProvideDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context) {
    // A null from the module fails here with an exception naming @Provides, rather than later
    // where the database is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
