/*
 * Fills the pluginManager and poller fields of an existing PluginModule.EagerSingletons object.
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * plugin manager first and then poller. Only these two fields are written, so the object must
 * already exist before injectMembers is called.
 */
package org.vallavex.bramble.plugin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.plugin.PluginManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_EagerSingletons_MembersInjector implements MembersInjector<PluginModule.EagerSingletons> {
  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<Poller> pollerProvider;

  public PluginModule_EagerSingletons_MembersInjector(
      Provider<PluginManager> pluginManagerProvider, Provider<Poller> pollerProvider) {
    this.pluginManagerProvider = pluginManagerProvider;
    this.pollerProvider = pollerProvider;
  }

  public static MembersInjector<PluginModule.EagerSingletons> create(
      Provider<PluginManager> pluginManagerProvider, Provider<Poller> pollerProvider) {
    return new PluginModule_EagerSingletons_MembersInjector(pluginManagerProvider, pollerProvider);
  }

  @Override
  public void injectMembers(PluginModule.EagerSingletons instance) {
    // The plugin manager is fetched and stored before the poller provider is asked for a value, so
    // any construction that provider triggers happens after the first field is set.
    injectPluginManager(instance, pluginManagerProvider.get());
    injectPoller(instance, pollerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.plugin.PluginModule.EagerSingletons.pluginManager")
  public static void injectPluginManager(PluginModule.EagerSingletons instance,
      PluginManager pluginManager) {
    instance.pluginManager = pluginManager;
  }

  @InjectedFieldSignature("org.vallavex.bramble.plugin.PluginModule.EagerSingletons.poller")
  public static void injectPoller(PluginModule.EagerSingletons instance, Object poller) {
    instance.poller = (Poller) poller;
  }
}
