/*
 * Supplies PendingContactFactoryImpl objects built from a CryptoComponent and a Clock. create
 * wraps the two providers, and get resolves both and constructs a fresh instance on each call.
 * newInstance does the same from values the caller already holds.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;

public final class PendingContactFactoryImpl_Factory implements Factory<PendingContactFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<Clock> clockProvider;

  public PendingContactFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider,
      Provider<Clock> clockProvider) {
    this.cryptoProvider = cryptoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PendingContactFactoryImpl get() {
    // The crypto provider is asked before the clock provider, matching the constructor's parameter
    // order.
    return new PendingContactFactoryImpl(cryptoProvider.get(), clockProvider.get());
  }

  public static PendingContactFactoryImpl_Factory create(
      Provider<CryptoComponent> cryptoProvider, Provider<Clock> clockProvider) {
    return new PendingContactFactoryImpl_Factory(cryptoProvider, clockProvider);
  }

  public static PendingContactFactoryImpl newInstance(CryptoComponent crypto, Clock clock) {
    return new PendingContactFactoryImpl(crypto, clock);
  }
}
