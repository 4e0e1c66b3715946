/*
 * Fills the cryptoExecutor field of CryptoExecutorModule.EagerSingletons after the object exists.
 * injectMembers pulls an ExecutorService from the stored provider and hands it to the static
 * injectCryptoExecutor, which does the actual assignment.
 */
package org.vallavex.bramble.crypto;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class CryptoExecutorModule_EagerSingletons_MembersInjector implements MembersInjector<CryptoExecutorModule.EagerSingletons> {
  private final Provider<ExecutorService> cryptoExecutorProvider;

  public CryptoExecutorModule_EagerSingletons_MembersInjector(
      Provider<ExecutorService> cryptoExecutorProvider) {
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  public static MembersInjector<CryptoExecutorModule.EagerSingletons> create(
      Provider<ExecutorService> cryptoExecutorProvider) {
    return new CryptoExecutorModule_EagerSingletons_MembersInjector(cryptoExecutorProvider);
  }

  @Override
  public void injectMembers(CryptoExecutorModule.EagerSingletons instance) {
    injectCryptoExecutor(instance, cryptoExecutorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever value is passed, null included,
   * replaces the previous one.
   */
  public static void injectCryptoExecutor(CryptoExecutorModule.EagerSingletons instance, ExecutorService cryptoExecutor) {
    instance.cryptoExecutor = cryptoExecutor;
  }
}
