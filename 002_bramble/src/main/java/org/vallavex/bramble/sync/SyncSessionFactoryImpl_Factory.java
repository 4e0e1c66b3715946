/*
 * Assembles SyncSessionFactoryImpl from six collaborators: the database component, an executor for
 * database work, the event bus, a clock, and the sync record reader and writer factories. create
 * stores a provider for each one. On every get() call, each provider is resolved once and the six
 * results go to newInstance in constructor order, so each call builds a new session factory. The
 * executor must be the one bound under the DatabaseExecutor qualifier.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
public final class SyncSessionFactoryImpl_Factory implements Factory<SyncSessionFactoryImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  /**
   * Yields the executor qualified as DatabaseExecutor, not an arbitrary Executor.
   */
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  /**
   * This takes the sync-level reader factory interface, which SyncRecordReaderFactoryImpl_Factory
   * can supply once that type is bound to it.
   */
  private final Provider<SyncRecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<SyncRecordWriterFactory> recordWriterFactoryProvider;

  public SyncSessionFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<SyncRecordReaderFactory> recordReaderFactoryProvider,
      Provider<SyncRecordWriterFactory> recordWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncSessionFactoryImpl get() {
    // All six providers are resolved on each call, in the same order as the constructor
    // parameters. Reordering the arguments would not compile, because each position has a distinct
    // type.
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), eventBusProvider.get(), clockProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static SyncSessionFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<SyncRecordReaderFactory> recordReaderFactoryProvider,
      Provider<SyncRecordWriterFactory> recordWriterFactoryProvider) {
    return new SyncSessionFactoryImpl_Factory(dbProvider, dbExecutorProvider, eventBusProvider, clockProvider, recordReaderFactoryProvider, recordWriterFactoryProvider);
  }

  /**
   * This path bypasses providers and qualifiers, so the caller must pass the database executor
   * itself. Arguments are not null-checked here.
   */
  public static SyncSessionFactoryImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      EventBus eventBus, Clock clock, SyncRecordReaderFactory recordReaderFactory,
      SyncRecordWriterFactory recordWriterFactory) {
    return new SyncSessionFactoryImpl(db, dbExecutor, eventBus, clock, recordReaderFactory, recordWriterFactory);
  }
}
