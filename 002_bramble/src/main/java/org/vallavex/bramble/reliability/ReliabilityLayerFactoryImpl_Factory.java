/*
 * Dagger factory that builds ReliabilityLayerFactoryImpl through its constructor, passing it the
 * executor supplied for the IoExecutor qualifier. Each get() call creates a new instance.
 */
package org.vallavex.bramble.reliability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliabilityLayerFactoryImpl_Factory implements Factory<ReliabilityLayerFactoryImpl> {
  // Supplies the executor bound under the IoExecutor qualifier named in the class metadata.
  private final Provider<Executor> ioExecutorProvider;

  public ReliabilityLayerFactoryImpl_Factory(Provider<Executor> ioExecutorProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public ReliabilityLayerFactoryImpl get() {
    return newInstance(ioExecutorProvider.get());
  }

  public static ReliabilityLayerFactoryImpl_Factory create(Provider<Executor> ioExecutorProvider) {
    return new ReliabilityLayerFactoryImpl_Factory(ioExecutorProvider);
  }

  // Calls the constructor directly with no null check on the result.
  public static ReliabilityLayerFactoryImpl newInstance(Executor ioExecutor) {
    return new ReliabilityLayerFactoryImpl(ioExecutor);
  }
}
