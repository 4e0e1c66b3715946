/*
 * Builds PollerImpl objects from injected providers for the executors, scheduling, connections,
 * plugins, transport properties, randomness and time. get() takes one value from each provider in
 * constructor order and passes them to the static newInstance, which calls the PollerImpl
 * constructor. create only stores the providers and fetches nothing. No scope is recorded, so each
 * get() produces a new PollerImpl.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.system.WakefulIoExecutor"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollerImpl_Factory implements Factory<PollerImpl> {
  // Both executor fields have the type Executor and are told apart only by the IoExecutor and
  // WakefulIoExecutor qualifiers. Their order in the constructor, in get() and in newInstance must
  // stay the same.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  // This factory never draws from the SecureRandom; it only passes it through unchanged to
  // PollerImpl.
  private final Provider<SecureRandom> randomProvider;

  private final Provider<Clock> clockProvider;

  public PollerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> randomProvider, Provider<Clock> clockProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.randomProvider = randomProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PollerImpl get() {
    // Nine provider calls run on each get(), one for each constructor parameter and in the same
    // order. If any provider throws, no PollerImpl is built and the values already fetched are
    // dropped.
    return newInstance(ioExecutorProvider.get(), wakefulIoExecutorProvider.get(), schedulerProvider.get(), connectionManagerProvider.get(), connectionRegistryProvider.get(), pluginManagerProvider.get(), transportPropertyManagerProvider.get(), randomProvider.get(), clockProvider.get());
  }

  // Only records the providers and calls none of them until get(), so it can be called while the
  // objects they supply are not yet built.
  public static PollerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> randomProvider, Provider<Clock> clockProvider) {
    return new PollerImpl_Factory(ioExecutorProvider, wakefulIoExecutorProvider, schedulerProvider, connectionManagerProvider, connectionRegistryProvider, pluginManagerProvider, transportPropertyManagerProvider, randomProvider, clockProvider);
  }

  // Calls the constructor directly for callers that already hold all nine values, and does not
  // check any of them for null.
  public static PollerImpl newInstance(Executor ioExecutor, Executor wakefulIoExecutor,
      TaskScheduler scheduler, ConnectionManager connectionManager,
      ConnectionRegistry connectionRegistry, PluginManager pluginManager,
      TransportPropertyManager transportPropertyManager, SecureRandom random, Clock clock) {
    return new PollerImpl(ioExecutor, wakefulIoExecutor, scheduler, connectionManager, connectionRegistry, pluginManager, transportPropertyManager, random, clock);
  }
}
