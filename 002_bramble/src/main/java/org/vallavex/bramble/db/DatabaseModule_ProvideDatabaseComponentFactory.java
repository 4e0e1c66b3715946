/*
 * Supplies the DatabaseComponent binding by calling DatabaseModule.provideDatabaseComponent. It
 * passes a Connection-typed database, the event bus, the EventExecutor-qualified executor and the
 * shutdown manager. get() reads the four providers in that order and forwards the values with the
 * stored module. Unlike DatabaseComponentImpl_Factory, which is generic over T, this binding fixes
 * the database type parameter to java.sql.Connection. It is marked Singleton scope, and null from
 * the module is rejected.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.sql.Connection;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseComponentFactory implements Factory<DatabaseComponent> {
  private final DatabaseModule module;

  // Typed to Database<Connection>, so the module always receives a database whose type parameter
  // is a JDBC Connection.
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
    // The providers are called in argument order. If one throws, the later ones are not called and
    // no component is produced.
    return provideDatabaseComponent(module, dbProvider.get(), eventBusProvider.get(), eventExecutorProvider.get(), shutdownManagerProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseComponentFactory create(DatabaseModule module,
      Provider<Database<Connection>> dbProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> eventExecutorProvider,
      Provider<ShutdownManager> shutdownManagerProvider) {
    return new DatabaseModule_ProvideDatabaseComponentFactory(module, dbProvider, eventBusProvider, eventExecutorProvider, shutdownManagerProvider);
  }

  public static DatabaseComponent provideDatabaseComponent(DatabaseModule instance,
      Object db, EventBus eventBus, Executor eventExecutor,
      ShutdownManager shutdownManager) {
    // db arrives as Object and is cast back to Database<Connection>; the cast is unchecked because
    // of erasure. checkNotNullFromProvides then throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseComponent((Database<Connection>) db, eventBus, eventExecutor, shutdownManager));
  }
}
