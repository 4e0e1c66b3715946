/*
 * Supplies the ExecutorService bound under the CryptoExecutor qualifier. Each get() resolves a
 * LifecycleManager and a ThreadFactory, then passes them with the module to
 * provideCryptoExecutorService, which delegates to the module method of the same name. The scope
 * metadata names javax.inject.Singleton, yet this factory holds no instance: a second get() calls
 * the module method again, so single-instance behaviour depends on whatever wraps this factory.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoExecutorModule_ProvideCryptoExecutorServiceFactory implements Factory<ExecutorService> {
  private final CryptoExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(CryptoExecutorModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    // Both providers are resolved in argument order, lifecycle manager first, before the module
    // method runs.
    return provideCryptoExecutorService(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorServiceFactory create(
      CryptoExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  public static ExecutorService provideCryptoExecutorService(CryptoExecutorModule instance,
      LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoExecutorService(lifecycleManager, threadFactory));
  }
}
