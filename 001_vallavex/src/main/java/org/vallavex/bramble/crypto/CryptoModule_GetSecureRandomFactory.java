/*
 * Obtains a SecureRandom from CryptoModule.getSecureRandom, which takes the CryptoComponent as
 * input. get first resolves the CryptoComponent through its provider, so building a SecureRandom
 * also forces the crypto component to be built.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

public final class CryptoModule_GetSecureRandomFactory implements Factory<SecureRandom> {
  private final CryptoModule module;

  private final Provider<CryptoComponent> cryptoProvider;

  public CryptoModule_GetSecureRandomFactory(
      CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SecureRandom get() {
    return getSecureRandom(module, cryptoProvider.get());
  }

  public static CryptoModule_GetSecureRandomFactory create(
      CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    return new CryptoModule_GetSecureRandomFactory(module, cryptoProvider);
  }

  /**
   * Callable without a factory when a CryptoComponent is already at hand. A null result from the
   * module throws NullPointerException.
   */
  public static SecureRandom getSecureRandom(CryptoModule instance, CryptoComponent crypto) {
    return Preconditions.checkNotNull(
        instance.getSecureRandom(crypto),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
