/*
 * Supplies a ResourceProvider by taking a JavaResourceProvider from a second provider and handing
 * it to the module, which returns the bound instance. Both dependencies are fixed at construction,
 * and each get() call first resolves the JavaResourceProvider and then calls the module.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.ResourceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static ResourceProvider provideResourceProvider(JavaSystemModule instance,
      Object provider) {
    // JavaResourceProvider is package-private, so this static signature takes Object and casts it
    // back; an object of any other type throws ClassCastException, and a null result from the
    // module fails the check.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider((JavaResourceProvider) provider));
  }
}
