/*
 * Supplies the ShutdownManager that DesktopLifecycleModule builds, so it can be injected wherever
 * a ShutdownManager is needed. get() and the static helper both route through
 * provideDesktopShutdownManager, so any null check applies to both paths alike.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;

public final class DesktopLifecycleModule_ProvideDesktopShutdownManagerFactory
    implements Factory<ShutdownManager> {
  private final DesktopLifecycleModule module;

  public DesktopLifecycleModule_ProvideDesktopShutdownManagerFactory(
      DesktopLifecycleModule module) {
    this.module = module;
  }

  @Override
  public ShutdownManager get() {
    return provideDesktopShutdownManager(module);
  }

  public static DesktopLifecycleModule_ProvideDesktopShutdownManagerFactory create(
      DesktopLifecycleModule module) {
    return new DesktopLifecycleModule_ProvideDesktopShutdownManagerFactory(module);
  }

  public static ShutdownManager provideDesktopShutdownManager(DesktopLifecycleModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message at
    // once, instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        module.provideDesktopShutdownManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
