/*
 * Dagger factory for an unqualified ReliabilityLayerFactory binding. get() takes a
 * ReliabilityLayerFactoryImpl from its provider and passes it to the module's
 * provideReliabilityFactory method, which returns the binding. Unlike the executor-based factory,
 * it takes the implementation as a ready-built dependency.
 */
package org.vallavex.bramble.reliability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.reliability.ReliabilityLayerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliabilityModule_ProvideReliabilityFactoryFactory implements Factory<ReliabilityLayerFactory> {
  private final ReliabilityModule module;

  // Supplies the implementation object, which may itself come from
  // ReliabilityLayerFactoryImpl_Factory.
  private final Provider<ReliabilityLayerFactoryImpl> reliabilityLayerFactoryProvider;

  public ReliabilityModule_ProvideReliabilityFactoryFactory(ReliabilityModule module,
      Provider<ReliabilityLayerFactoryImpl> reliabilityLayerFactoryProvider) {
    this.module = module;
    this.reliabilityLayerFactoryProvider = reliabilityLayerFactoryProvider;
  }

  @Override
  public ReliabilityLayerFactory get() {
    return provideReliabilityFactory(module, reliabilityLayerFactoryProvider.get());
  }

  public static ReliabilityModule_ProvideReliabilityFactoryFactory create(ReliabilityModule module,
      Provider<ReliabilityLayerFactoryImpl> reliabilityLayerFactoryProvider) {
    return new ReliabilityModule_ProvideReliabilityFactoryFactory(module, reliabilityLayerFactoryProvider);
  }

  public static ReliabilityLayerFactory provideReliabilityFactory(ReliabilityModule instance,
      Object reliabilityLayerFactory) {
    // The Object argument is cast to ReliabilityLayerFactoryImpl, so a wrong type fails with
    // ClassCastException; a null module result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideReliabilityFactory((ReliabilityLayerFactoryImpl) reliabilityLayerFactory));
  }
}
