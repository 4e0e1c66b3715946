/*
 * Turns the DatabaseComponent into a TransactionManager through
 * DatabaseModule.provideTransactionManager, taking the component from its provider at each get
 * call. The static provideTransactionManager rejects a null result with a NullPointerException
 * carrying the message below.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.TransactionManager;

public final class DatabaseModule_ProvideTransactionManagerFactory implements Factory<TransactionManager> {
  private final DatabaseModule module;

  /**
   * Holds the same type that DatabaseModule_ProvideDatabaseComponentFactory produces; it is read
   * once for every TransactionManager requested.
   */
  private final Provider<DatabaseComponent> dbProvider;

  public DatabaseModule_ProvideTransactionManagerFactory(DatabaseModule module,
      Provider<DatabaseComponent> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionManager get() {
    return provideTransactionManager(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTransactionManagerFactory create(DatabaseModule module,
      Provider<DatabaseComponent> dbProvider) {
    return new DatabaseModule_ProvideTransactionManagerFactory(module, dbProvider);
  }

  public static TransactionManager provideTransactionManager(DatabaseModule instance,
      DatabaseComponent db) {
    return Preconditions.checkNotNull(instance.provideTransactionManager(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
