/*
 * Supplies the ShutdownManager built by LifecycleModule.provideShutdownManager, which takes no
 * dependencies, so the factory holds only the module.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;

public final class LifecycleModule_ProvideShutdownManagerFactory
    implements Factory<ShutdownManager> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideShutdownManagerFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public ShutdownManager get() {
    return provideShutdownManager(module);
  }

  public static LifecycleModule_ProvideShutdownManagerFactory create(LifecycleModule module) {
    return new LifecycleModule_ProvideShutdownManagerFactory(module);
  }

  public static ShutdownManager provideShutdownManager(LifecycleModule module) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideShutdownManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
