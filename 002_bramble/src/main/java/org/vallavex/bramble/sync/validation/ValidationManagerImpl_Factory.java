/*
 * Builds ValidationManagerImpl objects for Dagger from three providers: one database component and
 * two executors, which share a type and are told apart only by the qualifiers listed in the
 * metadata. The instance path get() and the static path create/newInstance both end in the same
 * constructor call. The scope metadata is empty, so the binding is unscoped and this factory keeps
 * no instance of its own.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.bramble.api.db.DatabaseExecutor",
    "org.vallavex.bramble.sync.validation.ValidationExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationManagerImpl_Factory implements Factory<ValidationManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<Executor> dbExecutorProvider;

  private final Provider<Executor> validationExecutorProvider;

  public ValidationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> validationExecutorProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.validationExecutorProvider = validationExecutorProvider;
  }

  @Override
  public ValidationManagerImpl get() {
    // Each call takes a fresh value from all three providers in argument order (database, database
    // executor, validation executor) and builds a new object; nothing is cached here, so two get()
    // calls give two separate managers.
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), validationExecutorProvider.get());
  }

  public static ValidationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> validationExecutorProvider) {
    return new ValidationManagerImpl_Factory(dbProvider, dbExecutorProvider, validationExecutorProvider);
  }

  public static ValidationManagerImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      Executor validationExecutor) {
    return new ValidationManagerImpl(db, dbExecutor, validationExecutor);
  }
}
