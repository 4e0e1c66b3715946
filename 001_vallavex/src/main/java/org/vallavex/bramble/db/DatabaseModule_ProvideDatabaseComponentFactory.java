/*
 * Builds the DatabaseComponent by reading a Database<Connection>, an EventBus, an event Executor
 * and a ShutdownManager from their providers and handing them to
 * DatabaseModule.provideDatabaseComponent. get resolves all four providers each time it runs, in
 * the order database, bus, executor, shutdown manager, and then delegates to the static method,
 * which adds the non-null check.
 */
package org.vallavex.bramble.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.sql.Connection;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

public final class DatabaseModule_ProvideDatabaseComponentFactory implements Factory<DatabaseComponent> {
  private final DatabaseModule module;

  /**
   * Carries the Connection-typed database that DatabaseModule_ProvideDatabaseFactory produces.
   */
  private final Provider<Database<Connection>> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Executor> eventExecutorProvider;

  private final Provider<ShutdownManager> shutdownManagerProvider;

  public DatabaseModule_ProvideDatabaseComponentFactory(DatabaseModule module,
      Provider<Database<Connection>> dbProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> eventExecutorProvider,
      Provider<ShutdownManager> shutdownManagerProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventExecutorProvider = eventExecutorProvider;
    this.shutdownManagerProvider = shutdownManagerProvider;
  }

  @Override
  public DatabaseComponent get() {
    return provideDatabaseComponent(module, dbProvider.get(), eventBusProvider.get(), eventExecutorProvider.get(), shutdownManagerProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseComponentFactory create(DatabaseModule module,
      Provider<Database<Connection>> dbProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> eventExecutorProvider,
      Provider<ShutdownManager> shutdownManagerProvider) {
    return new DatabaseModule_ProvideDatabaseComponentFactory(module, dbProvider, eventBusProvider, eventExecutorProvider, shutdownManagerProvider);
  }

  /**
   * db is typed as Object and cast to the raw Database type at the call, so passing anything other
   * than a Database fails with ClassCastException here; a null result from the module fails
   * checkNotNull with the message shown.
   */
  public static DatabaseComponent provideDatabaseComponent(DatabaseModule instance, Object db,
      EventBus eventBus, Executor eventExecutor, ShutdownManager shutdownManager) {
    return Preconditions.checkNotNull(instance.provideDatabaseComponent((Database) db, eventBus, eventExecutor, shutdownManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
