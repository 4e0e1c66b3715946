/*
 * Builds ValidationManagerImpl objects for Dagger by taking a database component and two executors
 * from their providers and passing them to the constructor. get() asks each provider again on
 * every call, so whether instances share those arguments depends on how the providers are scoped.
 * newInstance skips the providers for callers that already hold the values.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

public final class ValidationManagerImpl_Factory implements Factory<ValidationManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<Executor> dbExecutorProvider;

  private final Provider<Executor> validationExecutorProvider;

  public ValidationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider,
      Provider<Executor> validationExecutorProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.validationExecutorProvider = validationExecutorProvider;
  }

  @Override
  public ValidationManagerImpl get() {
    // The two Executor providers share a type, so this argument order alone keeps the database
    // executor and the validation executor in their own constructor slots.
    return new ValidationManagerImpl(dbProvider.get(), dbExecutorProvider.get(), validationExecutorProvider.get());
  }

  public static ValidationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider,
      Provider<Executor> validationExecutorProvider) {
    return new ValidationManagerImpl_Factory(dbProvider, dbExecutorProvider, validationExecutorProvider);
  }

  public static ValidationManagerImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      Executor validationExecutor) {
    return new ValidationManagerImpl(db, dbExecutor, validationExecutor);
  }
}
