/*
 * Supplies the executor bound under the WakefulIoExecutor qualifier by passing the executor from
 * ioExecutorProvider to DefaultWakefulIoExecutorModule.provideWakefulIoExecutor and rejecting a
 * null result. The scope metadata is empty, so the binding is unscoped: each get() reads the IO
 * executor provider again and calls the module method again, and nothing here reuses an earlier
 * result.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.bramble.api.system.WakefulIoExecutor",
    "org.vallavex.bramble.api.lifecycle.IoExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory implements Factory<Executor> {
  private final DefaultWakefulIoExecutorModule module;

  private final Provider<Executor> ioExecutorProvider;

  public DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory(
      DefaultWakefulIoExecutorModule module, Provider<Executor> ioExecutorProvider) {
    this.module = module;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideWakefulIoExecutor(module, ioExecutorProvider.get());
  }

  public static DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory create(
      DefaultWakefulIoExecutorModule module, Provider<Executor> ioExecutorProvider) {
    return new DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory(module, ioExecutorProvider);
  }

  public static Executor provideWakefulIoExecutor(DefaultWakefulIoExecutorModule instance,
      Executor ioExecutor) {
    // A null from the module method is turned into a NullPointerException, so dependents of the
    // wakeful executor never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWakefulIoExecutor(ioExecutor));
  }
}
