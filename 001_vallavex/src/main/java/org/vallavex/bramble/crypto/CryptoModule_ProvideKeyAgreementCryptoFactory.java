/*
 * Binds KeyAgreementCrypto by passing a KeyAgreementCryptoImpl to
 * CryptoModule.provideKeyAgreementCrypto. get resolves the implementation from its provider. The
 * static helper then lets the module decide what to return for the interface and rejects null.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;

public final class CryptoModule_ProvideKeyAgreementCryptoFactory implements Factory<KeyAgreementCrypto> {
  private final CryptoModule module;

  private final Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider;

  public CryptoModule_ProvideKeyAgreementCryptoFactory(
      CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    this.module = module;
    this.keyAgreementCryptoProvider = keyAgreementCryptoProvider;
  }

  @Override
  public KeyAgreementCrypto get() {
    return provideKeyAgreementCrypto(module, keyAgreementCryptoProvider.get());
  }

  public static CryptoModule_ProvideKeyAgreementCryptoFactory create(
      CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    return new CryptoModule_ProvideKeyAgreementCryptoFactory(module, keyAgreementCryptoProvider);
  }

  /**
   * Takes the implementation as Object and casts it to KeyAgreementCryptoImpl, so callers passing
   * another type get ClassCastException. A null result from the module gives NullPointerException.
   */
  public static KeyAgreementCrypto provideKeyAgreementCrypto(CryptoModule instance,
      Object keyAgreementCrypto) {
    return Preconditions.checkNotNull(
        instance.provideKeyAgreementCrypto((KeyAgreementCryptoImpl) keyAgreementCrypto),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
