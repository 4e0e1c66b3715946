/*
 * Builds AuthorFactoryImpl objects for Dagger's dependency graph. get() pulls a CryptoComponent
 * from the held provider on each call and passes it to the constructor. create() wraps a provider,
 * and newInstance() builds directly from an already-resolved component.
 */
package org.vallavex.bramble.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

public final class AuthorFactoryImpl_Factory implements Factory<AuthorFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public AuthorFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public AuthorFactoryImpl get() {
    return new AuthorFactoryImpl(cryptoProvider.get());
  }

  public static AuthorFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new AuthorFactoryImpl_Factory(cryptoProvider);
  }

  public static AuthorFactoryImpl newInstance(CryptoComponent crypto) {
    return new AuthorFactoryImpl(crypto);
  }
}
