/*
 * Creates PluginManagerImpl from seven dependencies: two executors, the event bus, the plugin
 * config, and the connection, settings and transport property managers. The constructor and
 * create() keep one provider per dependency. get() resolves all seven on every call and passes
 * them to the constructor in declaration order. newInstance() takes the resolved objects directly
 * and bypasses the providers.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.SettingsManager;

public final class PluginManagerImpl_Factory implements Factory<PluginManagerImpl> {
  /**
   * ioExecutorProvider and wakefulIoExecutorProvider share the type Provider<Executor>, so only
   * position tells them apart. Swapping them anywhere in this class would still compile, but would
   * hand each executor to the wrong constructor parameter.
   */
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The PluginConfig supplied here is the same binding the poller factory also reads, so both
   * objects see whatever plugin configuration the graph provides.
   */
  private final Provider<PluginConfig> pluginConfigProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  public PluginManagerImpl_Factory(
      Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.pluginConfigProvider = pluginConfigProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  @Override
  public PluginManagerImpl get() {
    // Every provider is queried on each call, so this factory keeps no instance of its own. The
    // argument order must track PluginManagerImpl's constructor exactly, above all for the two
    // Executor arguments, which the compiler cannot tell apart.
    return new PluginManagerImpl(
        ioExecutorProvider.get(),
        wakefulIoExecutorProvider.get(),
        eventBusProvider.get(),
        pluginConfigProvider.get(),
        connectionManagerProvider.get(),
        settingsManagerProvider.get(),
        transportPropertyManagerProvider.get());
  }

  public static PluginManagerImpl_Factory create(
      Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new PluginManagerImpl_Factory(
        ioExecutorProvider,
        wakefulIoExecutorProvider,
        eventBusProvider,
        pluginConfigProvider,
        connectionManagerProvider,
        settingsManagerProvider,
        transportPropertyManagerProvider);
  }

  /**
   * Builds a manager from already-resolved objects in the same positional order as get(), so
   * callers must keep the I/O executor first and the wakeful I/O executor second.
   */
  public static PluginManagerImpl newInstance(
      Executor ioExecutor,
      Executor wakefulIoExecutor,
      EventBus eventBus,
      PluginConfig pluginConfig,
      ConnectionManager connectionManager,
      SettingsManager settingsManager,
      TransportPropertyManager transportPropertyManager) {
    return new PluginManagerImpl(
        ioExecutor,
        wakefulIoExecutor,
        eventBus,
        pluginConfig,
        connectionManager,
        settingsManager,
        transportPropertyManager);
  }
}
