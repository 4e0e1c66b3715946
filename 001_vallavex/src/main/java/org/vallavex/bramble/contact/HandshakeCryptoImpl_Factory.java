/*
 * Builds HandshakeCryptoImpl objects for dependency injection: get takes a CryptoComponent from
 * the stored provider and passes it to newInstance, so every get call constructs a new
 * implementation.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

public final class HandshakeCryptoImpl_Factory implements Factory<HandshakeCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public HandshakeCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public HandshakeCryptoImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static HandshakeCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new HandshakeCryptoImpl_Factory(cryptoProvider);
  }

  /**
   * newInstance skips providers entirely, letting callers that already hold a CryptoComponent
   * construct the implementation directly.
   */
  public static HandshakeCryptoImpl newInstance(CryptoComponent crypto) {
    return new HandshakeCryptoImpl(crypto);
  }
}
