/*
 * Supplies a SecureRandomProvider to the dependency graph by calling the provide method of the
 * module given at construction. Generated component code can build a factory through create() and
 * call get(), or call the static method directly with a module. Nothing is cached here, so each
 * get() call reaches the module again.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static SecureRandomProvider provideSecureRandomProvider(DesktopSecureRandomModule instance) {
    // A null from the module fails this check instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureRandomProvider());
  }
}
