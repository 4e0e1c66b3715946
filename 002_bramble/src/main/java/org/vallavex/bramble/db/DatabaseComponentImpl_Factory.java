/*
 * Creates DatabaseComponentImpl<T> for a transaction type T. get() reads five providers in a fixed
 * order: database, transaction class, event bus, event executor and shutdown manager. It hands the
 * values to newInstance, which calls the constructor. The class-level qualifier metadata names
 * EventExecutor, which marks the executor as the one bound under that qualifier. No scope is
 * recorded, so every get() call builds a separate component.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseComponentImpl_Factory<T> implements Factory<DatabaseComponentImpl<T>> {
  private final Provider<Database<T>> dbProvider;

  // Supplies the Class object for T, which gives the component a runtime token for a type that
  // generic erasure would otherwise hide.
  private final Provider<Class<T>> txnClassProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Executor> eventExecutorProvider;

  private final Provider<ShutdownManager> shutdownManagerProvider;

  public DatabaseComponentImpl_Factory(Provider<Database<T>> dbProvider,
      Provider<Class<T>> txnClassProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> eventExecutorProvider,
      Provider<ShutdownManager> shutdownManagerProvider) {
    this.dbProvider = dbProvider;
    this.txnClassProvider = txnClassProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventExecutorProvider = eventExecutorProvider;
    this.shutdownManagerProvider = shutdownManagerProvider;
  }

  @Override
  public DatabaseComponentImpl<T> get() {
    // The providers are called in argument order. If one of them throws, the later ones are never
    // called and no component is built.
    return newInstance(dbProvider.get(), txnClassProvider.get(), eventBusProvider.get(), eventExecutorProvider.get(), shutdownManagerProvider.get());
  }

  public static <T> DatabaseComponentImpl_Factory<T> create(Provider<Database<T>> dbProvider,
      Provider<Class<T>> txnClassProvider, Provider<EventBus> eventBusProvider,
      Provider<Executor> eventExecutorProvider,
      Provider<ShutdownManager> shutdownManagerProvider) {
    return new DatabaseComponentImpl_Factory<T>(dbProvider, txnClassProvider, eventBusProvider, eventExecutorProvider, shutdownManagerProvider);
  }

  // db is typed Object here and cast to Database<T>. Because of erasure this cast is unchecked at
  // run time, and the class suppresses that warning.
  public static <T> DatabaseComponentImpl<T> newInstance(Object db, Class<T> txnClass,
      EventBus eventBus, Executor eventExecutor, ShutdownManager shutdownManager) {
    return new DatabaseComponentImpl<T>((Database<T>) db, txnClass, eventBus, eventExecutor, shutdownManager);
  }
}
