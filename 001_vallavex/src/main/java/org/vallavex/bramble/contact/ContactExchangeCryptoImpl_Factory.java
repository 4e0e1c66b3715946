/*
 * Builds ContactExchangeCryptoImpl objects for dependency injection: get takes a CryptoComponent
 * from the stored provider and hands it to newInstance, so every get call constructs a new
 * implementation object.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

public final class ContactExchangeCryptoImpl_Factory implements Factory<ContactExchangeCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public ContactExchangeCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public ContactExchangeCryptoImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static ContactExchangeCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new ContactExchangeCryptoImpl_Factory(cryptoProvider);
  }

  /**
   * newInstance bypasses providers, so callers that already hold a CryptoComponent can construct
   * the implementation directly.
   */
  public static ContactExchangeCryptoImpl newInstance(CryptoComponent crypto) {
    return new ContactExchangeCryptoImpl(crypto);
  }
}
