/*
 * Supplies the BackoffFactory that PluginModule creates by calling the module's
 * provideBackoffFactory on every get(). The module instance is the only state, and no providers
 * are needed. The result is null-checked, so a null from the module fails at once instead of being
 * passed on.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.plugin.BackoffFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static BackoffFactory provideBackoffFactory(PluginModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackoffFactory());
  }
}
