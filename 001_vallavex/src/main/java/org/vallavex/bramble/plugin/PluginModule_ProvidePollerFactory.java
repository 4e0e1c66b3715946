/*
 * Yields the Poller by handing the plugin config, the event bus and a PollerImpl to
 * PluginModule.providePoller. All three are resolved from providers on each get() call, in that
 * order, and the module's result must not be null.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;

public final class PluginModule_ProvidePollerFactory implements Factory<Poller> {
  private final PluginModule module;

  private final Provider<PluginConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PollerImpl> pollerProvider;

  public PluginModule_ProvidePollerFactory(
      PluginModule module,
      Provider<PluginConfig> configProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.pollerProvider = pollerProvider;
  }

  @Override
  public Poller get() {
    // Config, event bus and implementation are resolved fresh on each call, in argument order,
    // with no caching in this factory.
    return providePoller(
        module, configProvider.get(), eventBusProvider.get(), pollerProvider.get());
  }

  public static PluginModule_ProvidePollerFactory create(
      PluginModule module,
      Provider<PluginConfig> configProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    return new PluginModule_ProvidePollerFactory(module, configProvider, eventBusProvider,
        pollerProvider);
  }

  /**
   * The PollerImpl arrives as Object and is cast before the module call, so a caller need not name
   * that type. A mismatched object throws ClassCastException, and a null return from providePoller
   * throws NullPointerException with the message below.
   */
  public static Poller providePoller(
      PluginModule module,
      PluginConfig config,
      EventBus eventBus,
      Object poller) {
    return Preconditions.checkNotNull(
        module.providePoller(config, eventBus, (PollerImpl) poller),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
