/*
 * Builds RendezvousPollerImpl objects for Dagger by holding one Provider for each constructor
 * dependency and resolving them only on demand. The constructor and create() just store the ten
 * providers, so no dependency is touched until get() runs. get() then takes a value from each
 * provider and hands them to newInstance, which calls the constructor. Whether the dependencies
 * themselves are shared depends on what the providers return, not on this class.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.Factory;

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

public final class RendezvousPollerImpl_Factory implements Factory<RendezvousPollerImpl> {
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<RendezvousCrypto> rendezvousCryptoProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail on a dependency
   * that does not exist yet. A null provider would only surface as a NullPointerException when
   * get() calls it.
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

  /**
   * Each call resolves every provider in argument order, from the executor to the clock, and
   * constructs a new poller. Two calls on this factory therefore yield two distinct
   * RendezvousPollerImpl objects.
   */
  @Override
  public RendezvousPollerImpl get() {
    return newInstance(ioExecutorProvider.get(), schedulerProvider.get(), dbProvider.get(), identityManagerProvider.get(), transportCryptoProvider.get(), rendezvousCryptoProvider.get(), pluginManagerProvider.get(), connectionManagerProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  /**
   * Does the same as the constructor. All ten providers are passed by position, so the parameter
   * order here must match the constructor's exactly, or dependencies of the same type would be
   * silently swapped.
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

  public static RendezvousPollerImpl newInstance(Executor ioExecutor, TaskScheduler scheduler,
      DatabaseComponent db, IdentityManager identityManager, TransportCrypto transportCrypto,
      Object rendezvousCrypto, PluginManager pluginManager,
      ConnectionManager connectionManager, EventBus eventBus, Clock clock) {
    // The RendezvousCrypto argument is typed Object and cast only here. Passing an object of
    // another type compiles but throws ClassCastException at this line, while null passes the cast
    // unchanged.
    return new RendezvousPollerImpl(ioExecutor, scheduler, db, identityManager, transportCrypto, (RendezvousCrypto) rendezvousCrypto, pluginManager, connectionManager, eventBus, clock);
  }
}
