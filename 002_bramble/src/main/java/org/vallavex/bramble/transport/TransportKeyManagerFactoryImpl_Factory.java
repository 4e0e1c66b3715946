/*
 * Supplies TransportKeyManagerFactoryImpl objects: create stores providers for the database,
 * transport crypto, database executor, task scheduler and clock, and each get() reads all five and
 * forwards them to newInstance, which calls the constructor. No instance is kept, so every get()
 * returns a new object built from whatever the providers return at that moment.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;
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
public final class TransportKeyManagerFactoryImpl_Factory implements Factory<TransportKeyManagerFactoryImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  // Has to be the DatabaseExecutor-qualified Executor; an unqualified Executor provider has the
  // same type and would be accepted silently.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Clock> clockProvider;

  public TransportKeyManagerFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<TransportCrypto> transportCryptoProvider, Provider<Executor> dbExecutorProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportKeyManagerFactoryImpl get() {
    // Arguments follow this constructor's order (db, crypto, executor, scheduler, clock), which
    // differs from KeyManagerImpl_Factory, where the executor comes second; the two factories
    // cannot share an argument list.
    return newInstance(dbProvider.get(), transportCryptoProvider.get(), dbExecutorProvider.get(), schedulerProvider.get(), clockProvider.get());
  }

  public static TransportKeyManagerFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<TransportCrypto> transportCryptoProvider, Provider<Executor> dbExecutorProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<Clock> clockProvider) {
    return new TransportKeyManagerFactoryImpl_Factory(dbProvider, transportCryptoProvider, dbExecutorProvider, schedulerProvider, clockProvider);
  }

  // All parameters have their concrete types here, so unlike KeyManagerImpl_Factory no cast
  // happens on the way in.
  public static TransportKeyManagerFactoryImpl newInstance(DatabaseComponent db,
      TransportCrypto transportCrypto, Executor dbExecutor, TaskScheduler scheduler, Clock clock) {
    return new TransportKeyManagerFactoryImpl(db, transportCrypto, dbExecutor, scheduler, clock);
  }
}
