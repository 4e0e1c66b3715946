/*
 * Builds IntroductionCryptoImpl objects from a crypto component provider and a client helper
 * provider. Each get() call resolves both, crypto first, and passes them to newInstance, and no
 * instance is kept between calls.
 */
package org.vallavex.briar.introduction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;

public final class IntroductionCryptoImpl_Factory implements Factory<IntroductionCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public IntroductionCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.cryptoProvider = cryptoProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public IntroductionCryptoImpl get() {
    return newInstance(cryptoProvider.get(), clientHelperProvider.get());
  }

  public static IntroductionCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new IntroductionCryptoImpl_Factory(cryptoProvider, clientHelperProvider);
  }

  /**
   * Works without a factory when both dependencies are already at hand. It only forwards them to
   * the constructor and adds no checks.
   */
  public static IntroductionCryptoImpl newInstance(CryptoComponent crypto,
      ClientHelper clientHelper) {
    return new IntroductionCryptoImpl(crypto, clientHelper);
  }
}
