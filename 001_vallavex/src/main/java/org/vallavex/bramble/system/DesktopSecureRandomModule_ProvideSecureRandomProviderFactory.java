/*
 * Supplies the SecureRandomProvider binding by calling
 * DesktopSecureRandomModule.provideSecureRandomProvider. That method takes no dependencies, so
 * this factory holds only the module. Any exception the module throws, such as its
 * UnsupportedOperationException on unsupported systems, passes straight out of get().
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.system.SecureRandomProvider;

public final class DesktopSecureRandomModule_ProvideSecureRandomProviderFactory implements Factory<SecureRandomProvider> {
  private final DesktopSecureRandomModule module;

  public DesktopSecureRandomModule_ProvideSecureRandomProviderFactory(
      DesktopSecureRandomModule module) {
    this.module = module;
  }

  @Override
  public SecureRandomProvider get() {
    return provideSecureRandomProvider(module);
  }

  public static DesktopSecureRandomModule_ProvideSecureRandomProviderFactory create(
      DesktopSecureRandomModule module) {
    return new DesktopSecureRandomModule_ProvideSecureRandomProviderFactory(module);
  }

  public static SecureRandomProvider provideSecureRandomProvider(
      DesktopSecureRandomModule instance) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSecureRandomProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
