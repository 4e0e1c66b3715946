/*
 * Supplies the BackoffFactory built by PluginModule.provideBackoffFactory, which takes no
 * dependencies, so only the module is stored.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.plugin.BackoffFactory;

public final class PluginModule_ProvideBackoffFactoryFactory implements Factory<BackoffFactory> {
  private final PluginModule module;

  public PluginModule_ProvideBackoffFactoryFactory(PluginModule module) {
    this.module = module;
  }

  @Override
  public BackoffFactory get() {
    return provideBackoffFactory(module);
  }

  public static PluginModule_ProvideBackoffFactoryFactory create(PluginModule module) {
    return new PluginModule_ProvideBackoffFactoryFactory(module);
  }

  public static BackoffFactory provideBackoffFactory(PluginModule module) {
    // A null BackoffFactory from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBackoffFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
