/*
 * Supplies the Executor bound under the CryptoExecutor qualifier by adapting the ExecutorService
 * bound under the same qualifier. get() resolves the service from its provider and passes it with
 * the module to provideCryptoExecutor, which calls the module's method of that name. The empty
 * scope metadata means this factory keeps no instance between calls.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoExecutorModule_ProvideCryptoExecutorFactory implements Factory<Executor> {
  private final CryptoExecutorModule module;

  private final Provider<ExecutorService> cryptoExecutorProvider;

  public CryptoExecutorModule_ProvideCryptoExecutorFactory(CryptoExecutorModule module,
      Provider<ExecutorService> cryptoExecutorProvider) {
    this.module = module;
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideCryptoExecutor(module, cryptoExecutorProvider.get());
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorFactory create(
      CryptoExecutorModule module, Provider<ExecutorService> cryptoExecutorProvider) {
    return new CryptoExecutorModule_ProvideCryptoExecutorFactory(module, cryptoExecutorProvider);
  }

  public static Executor provideCryptoExecutor(CryptoExecutorModule instance,
      ExecutorService cryptoExecutor) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so a null executor is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoExecutor(cryptoExecutor));
  }
}
