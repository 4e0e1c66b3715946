/*
 * Supplies PluginManager by passing a LifecycleManager and a PluginManagerImpl to
 * PluginModule.providePluginManager, and whatever that method returns is what callers receive. The
 * Singleton scope metadata marks the binding as one instance per component, not one per use. Both
 * providers are called on each get(), the lifecycle manager first, and a null result from the
 * module is rejected.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.plugin.PluginManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_ProvidePluginManagerFactory implements Factory<PluginManager> {
  private final PluginModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Holds the concrete implementation type, which PluginManagerImpl_Factory can supply. It is kept
  // separate from the PluginManager interface type that this factory produces.
  private final Provider<PluginManagerImpl> pluginManagerProvider;

  public PluginModule_ProvidePluginManagerFactory(PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.pluginManagerProvider = pluginManagerProvider;
  }

  @Override
  public PluginManager get() {
    return providePluginManager(module, lifecycleManagerProvider.get(), pluginManagerProvider.get());
  }

  public static PluginModule_ProvidePluginManagerFactory create(PluginModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PluginManagerImpl> pluginManagerProvider) {
    return new PluginModule_ProvidePluginManagerFactory(module, lifecycleManagerProvider, pluginManagerProvider);
  }

  public static PluginManager providePluginManager(PluginModule instance,
      LifecycleManager lifecycleManager, Object pluginManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePluginManager(lifecycleManager, (PluginManagerImpl) pluginManager));
  }
}
