/*
 * Fills the cryptoExecutor field of an existing CryptoExecutorModule.EagerSingletons object with
 * the ExecutorService bound under the CryptoExecutor qualifier. injectMembers resolves the
 * provider once per call and delegates to the static injectCryptoExecutor, which writes the field
 * directly, so that field must stay reachable from this package.
 */
package org.vallavex.bramble.crypto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoExecutor;

@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoExecutorModule_EagerSingletons_MembersInjector implements MembersInjector<CryptoExecutorModule.EagerSingletons> {
  // Resolved on each injectMembers call, not when the injector is constructed.
  private final Provider<ExecutorService> cryptoExecutorProvider;

  public CryptoExecutorModule_EagerSingletons_MembersInjector(Provider<ExecutorService> cryptoExecutorProvider) {
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  public static MembersInjector<CryptoExecutorModule.EagerSingletons> create(Provider<ExecutorService> cryptoExecutorProvider) {
    return new CryptoExecutorModule_EagerSingletons_MembersInjector(cryptoExecutorProvider);
  }

  @Override
  public void injectMembers(CryptoExecutorModule.EagerSingletons instance) {
    injectCryptoExecutor(instance, cryptoExecutorProvider.get());
  }

  @CryptoExecutor
  @InjectedFieldSignature("org.vallavex.bramble.crypto.CryptoExecutorModule.EagerSingletons.cryptoExecutor")
  public static void injectCryptoExecutor(CryptoExecutorModule.EagerSingletons instance, ExecutorService cryptoExecutor) {
    instance.cryptoExecutor = cryptoExecutor;
  }
}
