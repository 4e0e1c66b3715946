/*
 * Supplies the wakeful I/O Executor by passing the plain I/O executor to
 * DefaultWakefulIoExecutorModule.provideWakefulIoExecutor. Input and output share the Executor
 * type, and get() fetches the input from ioExecutorProvider on each call. It then delegates to the
 * static helper, which can also be called directly with an executor already in hand.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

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
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWakefulIoExecutor(ioExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
