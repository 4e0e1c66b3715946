/*
 * Dagger Factory for TransportCryptoImpl. get() pulls a CryptoComponent from its provider and
 * constructs a new TransportCryptoImpl on each call, as the class carries no scope. create builds
 * the factory, and newInstance lets callers construct directly when they already hold the
 * component.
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
public final class TransportCryptoImpl_Factory implements Factory<TransportCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public TransportCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public TransportCryptoImpl get() {
    // The provider is consulted on every get(), so its own scoping decides whether the component
    // is shared.
    return newInstance(cryptoProvider.get());
  }

  public static TransportCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new TransportCryptoImpl_Factory(cryptoProvider);
  }

  public static TransportCryptoImpl newInstance(CryptoComponent crypto) {
    return new TransportCryptoImpl(crypto);
  }
}
