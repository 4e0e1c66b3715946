/*
 * Dagger factory that supplies CircumventionProvider. It gets a CircumventionProviderImpl from its
 * provider and passes it through CircumventionModule's provides method. The static helper makes
 * that call and rejects a null result.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircumventionModule_ProvideCircumventionProviderFactory implements Factory<CircumventionProvider> {
  private final CircumventionModule module;

  private final Provider<CircumventionProviderImpl> providerProvider;

  public CircumventionModule_ProvideCircumventionProviderFactory(
      CircumventionModule module,
      Provider<CircumventionProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CircumventionProvider get() {
    // Asks providerProvider for the implementation on every call, so instances are shared only if
    // that provider is scoped.
    return provideCircumventionProvider(module, providerProvider.get());
  }

  public static CircumventionModule_ProvideCircumventionProviderFactory create(
      CircumventionModule module,
      Provider<CircumventionProviderImpl> providerProvider) {
    return new CircumventionModule_ProvideCircumventionProviderFactory(module, providerProvider);
  }

  public static CircumventionProvider provideCircumventionProvider(CircumventionModule instance,
      Object circumventionProvider) {
    // The argument arrives as Object and is cast, so anything other than a
    // CircumventionProviderImpl fails with ClassCastException. A null return throws
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideCircumventionProvider((CircumventionProviderImpl) circumventionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
