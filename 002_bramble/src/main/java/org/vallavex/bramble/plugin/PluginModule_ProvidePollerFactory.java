/*
 * Supplies Poller by calling PluginModule.providePoller with a PluginConfig, an EventBus and a
 * PollerImpl, each taken from its own provider on every get(). The Singleton scope metadata marks
 * the result as one instance per component. The module's return value is checked for null before
 * it reaches callers.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_ProvidePollerFactory implements Factory<Poller> {
  private final PluginModule module;

  private final Provider<PluginConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PollerImpl> pollerProvider;

  public PluginModule_ProvidePollerFactory(PluginModule module,
      Provider<PluginConfig> configProvider, Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.pollerProvider = pollerProvider;
  }

  @Override
  public Poller get() {
    // All three providers are called before providePoller runs, because Java evaluates the
    // arguments first. This happens even if the module ends up using only some of the values.
    return providePoller(module, configProvider.get(), eventBusProvider.get(), pollerProvider.get());
  }

  public static PluginModule_ProvidePollerFactory create(PluginModule module,
      Provider<PluginConfig> configProvider, Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    return new PluginModule_ProvidePollerFactory(module, configProvider, eventBusProvider, pollerProvider);
  }

  public static Poller providePoller(PluginModule instance, PluginConfig config, EventBus eventBus,
      Object poller) {
    return Preconditions.checkNotNullFromProvides(instance.providePoller(config, eventBus, (PollerImpl) poller));
  }
}
