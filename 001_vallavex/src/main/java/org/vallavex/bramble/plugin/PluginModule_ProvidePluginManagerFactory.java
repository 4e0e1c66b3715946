/*
 * Yields the PluginManager interface by passing the LifecycleManager and a PluginManagerImpl to
 * PluginModule.providePluginManager. Asking for a PluginManager therefore also builds a
 * LifecycleManager, and the module receives both.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class PluginModule_ProvidePluginManagerFactory
    implements Factory<org.vallavex.bramble.api.plugin.PluginManager> {
  private final PluginModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<PluginManagerImpl> pluginManagerProvider;

  public PluginModule_ProvidePluginManagerFactory(
      PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
  }

  @Override
  public org.vallavex.bramble.api.plugin.PluginManager get() {
    // The lifecycle manager is resolved before the plugin manager implementation, and both are
    // resolved again on each call.
    return providePluginManager(
        module, lifecycleManagerProvider.get(), pluginManagerProvider.get());
  }

  public static PluginModule_ProvidePluginManagerFactory create(
      PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    return new PluginModule_ProvidePluginManagerFactory(
        module, lifecycleManagerProvider, pluginManagerProvider);
  }

  /**
   * The implementation is typed Object and cast to PluginManagerImpl inside. A wrong type throws
   * ClassCastException before the module runs, and a null result throws NullPointerException with
   * the message below.
   */
  public static org.vallavex.bramble.api.plugin.PluginManager providePluginManager(
      PluginModule module,
      LifecycleManager lifecycleManager,
      Object pluginManager) {
    return Preconditions.checkNotNull(
        module.providePluginManager(lifecycleManager, (PluginManagerImpl) pluginManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
