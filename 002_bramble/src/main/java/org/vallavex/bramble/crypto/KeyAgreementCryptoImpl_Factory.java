/*
 * Builds KeyAgreementCryptoImpl objects: get() resolves a CryptoComponent, and newInstance passes
 * it straight to the constructor. With empty scope metadata and no field holding the result, every
 * get() call returns a new object.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementCryptoImpl_Factory implements Factory<KeyAgreementCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public KeyAgreementCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public KeyAgreementCryptoImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static KeyAgreementCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new KeyAgreementCryptoImpl_Factory(cryptoProvider);
  }

  // Usable without a provider when a CryptoComponent is already at hand.
  public static KeyAgreementCryptoImpl newInstance(CryptoComponent crypto) {
    return new KeyAgreementCryptoImpl(crypto);
  }
}
