/*
 * Builds PluginManagerImpl objects for Dagger: the providers are stored until get() is called,
 * then each is asked for one value in constructor order and the values go to the static
 * newInstance. Callers that already hold the values can call newInstance directly without any
 * providers. Two providers share the Executor type and differ only by the IoExecutor and
 * WakefulIoExecutor qualifiers listed in the metadata. No scope is recorded, and newInstance
 * always calls the constructor, so each get() returns a new manager.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.SettingsManager;

@ScopeMetadata
@QualifierMetadata({"org.vallavex.bramble.api.lifecycle.IoExecutor", "org.vallavex.bramble.api.system.WakefulIoExecutor"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginManagerImpl_Factory implements Factory<PluginManagerImpl> {
  // This field has the same type as the next one, so swapping the two providers would still
  // compile but would pass the wrong executor.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  public PluginManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider,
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
    // Every provider is asked again on each call, in the order newInstance takes its parameters.
    // If one of them throws, the manager is never constructed.
    return newInstance(ioExecutorProvider.get(), wakefulIoExecutorProvider.get(), eventBusProvider.get(), pluginConfigProvider.get(), connectionManagerProvider.get(), settingsManagerProvider.get(), transportPropertyManagerProvider.get());
  }

  // Only stores the providers and calls none of them, so they may be passed in before the objects
  // they supply can be built.
  public static PluginManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new PluginManagerImpl_Factory(ioExecutorProvider, wakefulIoExecutorProvider, eventBusProvider, pluginConfigProvider, connectionManagerProvider, settingsManagerProvider, transportPropertyManagerProvider);
  }

  // Calls the constructor directly without checking the arguments for null, so the manager can be
  // built by hand from ready values.
  public static PluginManagerImpl newInstance(Executor ioExecutor, Executor wakefulIoExecutor,
      EventBus eventBus, PluginConfig pluginConfig, ConnectionManager connectionManager,
      SettingsManager settingsManager, TransportPropertyManager transportPropertyManager) {
    return new PluginManagerImpl(ioExecutor, wakefulIoExecutor, eventBus, pluginConfig, connectionManager, settingsManager, transportPropertyManager);
  }
}
