/*
 * Dagger factory for a ReliabilityLayerFactory binding built from the IoExecutor-qualified
 * executor. get() fetches that executor and passes it to the module's
 * provideReliabilityFactoryByExector method. The static methods expose the same path to a
 * component that supplies its own executor.
 */
package org.vallavex.bramble.reliability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.reliability.ReliabilityLayerFactory;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliabilityModule_ProvideReliabilityFactoryByExectorFactory implements Factory<ReliabilityLayerFactory> {
  private final ReliabilityModule module;

  // Supplies the executor bound under the IoExecutor qualifier, fetched anew on every get().
  private final Provider<Executor> ioExecutorProvider;

  public ReliabilityModule_ProvideReliabilityFactoryByExectorFactory(ReliabilityModule module,
      Provider<Executor> ioExecutorProvider) {
    this.module = module;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public ReliabilityLayerFactory get() {
    return provideReliabilityFactoryByExector(module, ioExecutorProvider.get());
  }

  public static ReliabilityModule_ProvideReliabilityFactoryByExectorFactory create(
      ReliabilityModule module, Provider<Executor> ioExecutorProvider) {
    return new ReliabilityModule_ProvideReliabilityFactoryByExectorFactory(module, ioExecutorProvider);
  }

  public static ReliabilityLayerFactory provideReliabilityFactoryByExector(ReliabilityModule instance,
      Executor ioExecutor) {
    // A null from the module method makes checkNotNullFromProvides throw, so a
    // ReliabilityLayerFactory is always returned non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideReliabilityFactoryByExector(ioExecutor));
  }
}
