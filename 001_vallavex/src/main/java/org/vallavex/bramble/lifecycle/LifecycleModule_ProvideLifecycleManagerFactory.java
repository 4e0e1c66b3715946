/*
 * Exposes LifecycleManagerImpl under the LifecycleManager interface. The implementation comes from
 * its own provider and is handed to LifecycleModule.provideLifecycleManager, whose non-null result
 * is returned.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class LifecycleModule_ProvideLifecycleManagerFactory
    implements Factory<LifecycleManager> {
  private final LifecycleModule module;

  private final Provider<LifecycleManagerImpl> lifecycleManagerProvider;

  public LifecycleModule_ProvideLifecycleManagerFactory(
      LifecycleModule module,
      Provider<LifecycleManagerImpl> lifecycleManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public LifecycleManager get() {
    return provideLifecycleManager(module, lifecycleManagerProvider.get());
  }

  public static LifecycleModule_ProvideLifecycleManagerFactory create(
      LifecycleModule module,
      Provider<LifecycleManagerImpl> lifecycleManagerProvider) {
    return new LifecycleModule_ProvideLifecycleManagerFactory(module, lifecycleManagerProvider);
  }

  /**
   * The implementation arrives typed as Object and is cast inside, so a caller can pass it without
   * naming LifecycleManagerImpl; any other type fails with ClassCastException.
   */
  public static LifecycleManager provideLifecycleManager(
      LifecycleModule module,
      Object lifecycleManager) {
    // The cast happens before the module call, and checkNotNull then rejects a null result from
    // the module with the message shown.
    return Preconditions.checkNotNull(
        module.provideLifecycleManager((LifecycleManagerImpl) lifecycleManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
