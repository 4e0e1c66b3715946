/*
 * Dagger factory that builds RendezvousPollerImpl from ten dependencies. The IoExecutor-qualified
 * executor is one of them, along with a task scheduler, the database, identity management,
 * transport and rendezvous crypto, plugin and connection managers, the event bus and a clock. Each
 * get() fetches every dependency from its provider in constructor order and calls the constructor
 * through newInstance. That makes a new poller on every call. create and newInstance let a
 * component build the same object from its own providers or values. The RendezvousCrypto argument
 * is typed Object in newInstance and cast back before construction.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
public final class RendezvousPollerImpl_Factory implements Factory<RendezvousPollerImpl> {
  /**
   * Supplies the executor bound under the IoExecutor qualifier named in the class metadata; the
   * other nine providers are unqualified.
   */
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  /**
   * RendezvousCrypto is referenced without an import, so it resolves within this package;
   * RendezvousModule_ProvideRendezvousCryptoFactory can serve this provider.
   */
  private final Provider<RendezvousCrypto> rendezvousCryptoProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Providers are only stored here; none is queried until get() runs, so building this factory
   * triggers no dependency construction.
   */
  public RendezvousPollerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<RendezvousCrypto> rendezvousCryptoProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.rendezvousCryptoProvider = rendezvousCryptoProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RendezvousPollerImpl get() {
    // Each provider is queried in argument order on every call, so each new poller may receive
    // fresh dependencies unless those providers reuse instances.
    return newInstance(ioExecutorProvider.get(), schedulerProvider.get(), dbProvider.get(), identityManagerProvider.get(), transportCryptoProvider.get(), rendezvousCryptoProvider.get(), pluginManagerProvider.get(), connectionManagerProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  /**
   * Same as the constructor, kept as a static entry point so components create factories
   * uniformly.
   */
  public static RendezvousPollerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<RendezvousCrypto> rendezvousCryptoProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider) {
    return new RendezvousPollerImpl_Factory(ioExecutorProvider, schedulerProvider, dbProvider, identityManagerProvider, transportCryptoProvider, rendezvousCryptoProvider, pluginManagerProvider, connectionManagerProvider, eventBusProvider, clockProvider);
  }

  /**
   * rendezvousCrypto is declared as Object, and only this method casts it back to the real type.
   */
  public static RendezvousPollerImpl newInstance(Executor ioExecutor, TaskScheduler scheduler,
      DatabaseComponent db, IdentityManager identityManager, TransportCrypto transportCrypto,
      Object rendezvousCrypto, PluginManager pluginManager,
      ConnectionManager connectionManager, EventBus eventBus, Clock clock) {
    // A value that is not a RendezvousCrypto fails here with ClassCastException before the
    // constructor runs; the other arguments pass through unchanged.
    return new RendezvousPollerImpl(ioExecutor, scheduler, db, identityManager, transportCrypto, (RendezvousCrypto) rendezvousCrypto, pluginManager, connectionManager, eventBus, clock);
  }
}
