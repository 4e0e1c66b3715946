/*
 * Obtains the I/O Executor from LifecycleModule.provideIoExecutor, which receives the
 * LifecycleManager as an argument. Because get() resolves the lifecycle manager first, building
 * this executor requires a LifecycleManager binding to exist.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LifecycleModule_ProvideIoExecutorFactory implements Factory<Executor> {
  private final LifecycleModule module;

  private final Provider<org.vallavex.bramble.api.lifecycle.LifecycleManager> lifecycleManagerProvider;

  public LifecycleModule_ProvideIoExecutorFactory(
      LifecycleModule module,
      Provider<org.vallavex.bramble.api.lifecycle.LifecycleManager> lifecycleManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public Executor get() {
    // The LifecycleManager is fetched on each call and passed straight through; the module decides
    // how it is used in building the executor.
    return provideIoExecutor(module, lifecycleManagerProvider.get());
  }

  public static LifecycleModule_ProvideIoExecutorFactory create(
      LifecycleModule module,
      Provider<org.vallavex.bramble.api.lifecycle.LifecycleManager> lifecycleManagerProvider) {
    return new LifecycleModule_ProvideIoExecutorFactory(module, lifecycleManagerProvider);
  }

  public static Executor provideIoExecutor(
      LifecycleModule module,
      org.vallavex.bramble.api.lifecycle.LifecycleManager lifecycleManager) {
    // A null executor from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideIoExecutor(lifecycleManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
