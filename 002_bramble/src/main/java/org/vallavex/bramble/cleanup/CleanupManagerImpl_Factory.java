/*
 * Constructs CleanupManagerImpl from an executor, a database component, a task scheduler and a
 * clock, each pulled from its own provider. The qualifier metadata names DatabaseExecutor, the
 * qualifier on the executor dependency, so the component must bind dbExecutorProvider to the
 * executor carrying that qualifier rather than to any plain Executor.
 */
package org.vallavex.bramble.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanupManagerImpl_Factory implements Factory<CleanupManagerImpl> {
  // Must supply the DatabaseExecutor-qualified executor.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<Clock> clockProvider;

  public CleanupManagerImpl_Factory(Provider<Executor> dbExecutorProvider,
      Provider<DatabaseComponent> dbProvider, Provider<TaskScheduler> taskSchedulerProvider,
      Provider<Clock> clockProvider) {
    this.dbExecutorProvider = dbExecutorProvider;
    this.dbProvider = dbProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.clockProvider = clockProvider;
  }

  // Each call resolves the four providers in constructor order and builds a fresh
  // CleanupManagerImpl, with nothing cached.
  @Override
  public CleanupManagerImpl get() {
    return newInstance(dbExecutorProvider.get(), dbProvider.get(), taskSchedulerProvider.get(), clockProvider.get());
  }

  public static CleanupManagerImpl_Factory create(Provider<Executor> dbExecutorProvider,
      Provider<DatabaseComponent> dbProvider, Provider<TaskScheduler> taskSchedulerProvider,
      Provider<Clock> clockProvider) {
    return new CleanupManagerImpl_Factory(dbExecutorProvider, dbProvider, taskSchedulerProvider, clockProvider);
  }

  // Arguments must follow the constructor's order: executor, database, scheduler, clock.
  public static CleanupManagerImpl newInstance(Executor dbExecutor, DatabaseComponent db,
      TaskScheduler taskScheduler, Clock clock) {
    return new CleanupManagerImpl(dbExecutor, db, taskScheduler, clock);
  }
}
