/*
 * Supplies PluginConfig by fetching a UnixTorPluginFactory from its provider and passing it to the
 * module's providePluginConfig$briar_headless; the module decides how that factory appears in the
 * config. Because get() reads the provider on each call, whether the Tor factory is new or shared
 * follows the provider's own behaviour.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.plugin.tor.UnixTorPluginFactory;

public final class HeadlessModule_ProvidePluginConfig$briar_headlessFactory implements Factory<PluginConfig> {
  private final HeadlessModule module;

  private final Provider<UnixTorPluginFactory> torProvider;

  public HeadlessModule_ProvidePluginConfig$briar_headlessFactory(HeadlessModule module,
      Provider<UnixTorPluginFactory> torProvider) {
    this.module = module;
    this.torProvider = torProvider;
  }

  @Override
  public PluginConfig get() {
    return providePluginConfig$briar_headless(module, torProvider.get());
  }

  public static HeadlessModule_ProvidePluginConfig$briar_headlessFactory create(HeadlessModule module,
      Provider<UnixTorPluginFactory> torProvider) {
    return new HeadlessModule_ProvidePluginConfig$briar_headlessFactory(module, torProvider);
  }

  public static PluginConfig providePluginConfig$briar_headless(HeadlessModule instance,
      UnixTorPluginFactory tor) {
    // The NullPointerException thrown on a null result carries the message below.
    return Preconditions.checkNotNull(instance.providePluginConfig$briar_headless(tor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
