/*
 * Dagger factory that builds RendezvousCryptoImpl from a CryptoComponent, making a new instance on
 * each get().
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RendezvousCryptoImpl_Factory implements Factory<RendezvousCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public RendezvousCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public RendezvousCryptoImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static RendezvousCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new RendezvousCryptoImpl_Factory(cryptoProvider);
  }

  /**
   * Calls the constructor directly, so the result can't be null.
   */
  public static RendezvousCryptoImpl newInstance(CryptoComponent crypto) {
    return new RendezvousCryptoImpl(crypto);
  }
}
