/*
 * Creates ConnectionRegistryImpl from an event bus provider and a plugin config provider. It holds
 * no instance, so every get builds a fresh registry.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionRegistryImpl_Factory implements Factory<ConnectionRegistryImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  public ConnectionRegistryImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pluginConfigProvider = pluginConfigProvider;
  }

  @Override
  public ConnectionRegistryImpl get() {
    // Each get calls both providers and passes the values on in the constructor's order, event bus
    // first.
    return newInstance(eventBusProvider.get(), pluginConfigProvider.get());
  }

  public static ConnectionRegistryImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider) {
    return new ConnectionRegistryImpl_Factory(eventBusProvider, pluginConfigProvider);
  }

  // Direct construction from ready values, for callers that already hold an event bus and plugin
  // config.
  public static ConnectionRegistryImpl newInstance(EventBus eventBus, PluginConfig pluginConfig) {
    return new ConnectionRegistryImpl(eventBus, pluginConfig);
  }
}
