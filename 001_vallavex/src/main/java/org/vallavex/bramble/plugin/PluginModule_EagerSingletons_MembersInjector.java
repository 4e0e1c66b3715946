/*
 * Populates PluginModule.EagerSingletons with the PluginManager and the Poller, so resolving that
 * holder forces both to be built. injectMembers() resolves the plugin manager before the poller
 * and then assigns each to its field through the static helpers.
 */
package org.vallavex.bramble.plugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluginModule_EagerSingletons_MembersInjector
    implements MembersInjector<PluginModule.EagerSingletons> {
  private final Provider<org.vallavex.bramble.api.plugin.PluginManager> pluginManagerProvider;

  private final Provider<Poller> pollerProvider;

  public PluginModule_EagerSingletons_MembersInjector(
      Provider<org.vallavex.bramble.api.plugin.PluginManager> pluginManagerProvider,
      Provider<Poller> pollerProvider) {
    this.pluginManagerProvider = pluginManagerProvider;
    this.pollerProvider = pollerProvider;
  }

  public static MembersInjector<PluginModule.EagerSingletons> create(
      Provider<org.vallavex.bramble.api.plugin.PluginManager> pluginManagerProvider,
      Provider<Poller> pollerProvider) {
    return new PluginModule_EagerSingletons_MembersInjector(pluginManagerProvider, pollerProvider);
  }

  @Override
  public void injectMembers(PluginModule.EagerSingletons instance) {
    // The plugin manager is injected before the poller, so any construction it triggers happens
    // first.
    injectPluginManager(instance, pluginManagerProvider.get());
    injectPoller(instance, pollerProvider.get());
  }

  public static void injectPluginManager(
      PluginModule.EagerSingletons instance,
      org.vallavex.bramble.api.plugin.PluginManager pluginManager) {
    instance.pluginManager = pluginManager;
  }

  /**
   * The poller arrives typed as Object and is cast to Poller before assignment; a value of any
   * other type throws ClassCastException and leaves the field unchanged.
   */
  public static void injectPoller(PluginModule.EagerSingletons instance, Object poller) {
    instance.poller = (Poller) poller;
  }
}
