/*
 * Supplies the ResourceProvider interface binding by passing a JavaResourceProvider from
 * providerProvider to JavaSystemModule.provideResourceProvider. get() fetches that instance on
 * each call and delegates to the static helper. The helper turns a null from the module into a
 * NullPointerException.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.ResourceProvider;

public final class JavaSystemModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final JavaSystemModule module;

  private final Provider<JavaResourceProvider> providerProvider;

  public JavaSystemModule_ProvideResourceProviderFactory(JavaSystemModule module,
      Provider<JavaResourceProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, providerProvider.get());
  }

  public static JavaSystemModule_ProvideResourceProviderFactory create(JavaSystemModule module,
      Provider<JavaResourceProvider> providerProvider) {
    return new JavaSystemModule_ProvideResourceProviderFactory(module, providerProvider);
  }

  /**
   * The argument is typed Object and cast to JavaResourceProvider before the module call, so a
   * value of another type fails with ClassCastException.
   */
  public static ResourceProvider provideResourceProvider(JavaSystemModule instance,
      Object provider) {
    return Preconditions.checkNotNull(instance.provideResourceProvider((JavaResourceProvider) provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
