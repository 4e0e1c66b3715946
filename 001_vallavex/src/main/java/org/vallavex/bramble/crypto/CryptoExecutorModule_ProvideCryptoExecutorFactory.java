/*
 * Exposes the Executor returned by CryptoExecutorModule.provideCryptoExecutor through Dagger's
 * Factory interface; get delegates to the static helper on every call.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class CryptoExecutorModule_ProvideCryptoExecutorFactory implements Factory<Executor> {
  private final CryptoExecutorModule module;

  public CryptoExecutorModule_ProvideCryptoExecutorFactory(CryptoExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideCryptoExecutor(module);
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorFactory create(
      CryptoExecutorModule module) {
    return new CryptoExecutorModule_ProvideCryptoExecutorFactory(module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null result throws NullPointerException with the
   * quoted message instead of being injected.
   */
  public static Executor provideCryptoExecutor(CryptoExecutorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCryptoExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
