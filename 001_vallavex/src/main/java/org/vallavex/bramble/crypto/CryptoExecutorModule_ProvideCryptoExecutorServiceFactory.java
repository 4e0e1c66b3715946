/*
 * Provides the ExecutorService that CryptoExecutorModule builds from a LifecycleManager. get
 * resolves the lifecycle manager, then forwards the module and that manager to the static
 * provideCryptoExecutorService. That helper calls the module and rejects a null result.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class CryptoExecutorModule_ProvideCryptoExecutorServiceFactory implements Factory<ExecutorService> {
  private final CryptoExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(
      CryptoExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public ExecutorService get() {
    // The lifecycle manager is fetched on every get, so each call hands the module whatever
    // instance the provider currently returns.
    return provideCryptoExecutorService(module, lifecycleManagerProvider.get());
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorServiceFactory create(
      CryptoExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider) {
    return new CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(module, lifecycleManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static ExecutorService provideCryptoExecutorService(CryptoExecutorModule instance,
      LifecycleManager lifecycleManager) {
    return Preconditions.checkNotNull(
        instance.provideCryptoExecutorService(lifecycleManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
