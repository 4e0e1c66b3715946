/*
 * Binds TransportCrypto by resolving a TransportCryptoImpl and passing it to
 * CryptoModule.provideTransportCrypto. get fetches the implementation on each call, and the static
 * helper makes the module call and rejects a null result.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;

public final class CryptoModule_ProvideTransportCryptoFactory implements Factory<TransportCrypto> {
  private final CryptoModule module;

  private final Provider<TransportCryptoImpl> transportCryptoProvider;

  public CryptoModule_ProvideTransportCryptoFactory(
      CryptoModule module,
      Provider<TransportCryptoImpl> transportCryptoProvider) {
    this.module = module;
    this.transportCryptoProvider = transportCryptoProvider;
  }

  @Override
  public TransportCrypto get() {
    return provideTransportCrypto(module, transportCryptoProvider.get());
  }

  public static CryptoModule_ProvideTransportCryptoFactory create(
      CryptoModule module,
      Provider<TransportCryptoImpl> transportCryptoProvider) {
    return new CryptoModule_ProvideTransportCryptoFactory(module, transportCryptoProvider);
  }

  /**
   * Receives the implementation as Object and casts it to TransportCryptoImpl before the module
   * call, so a value of another type throws ClassCastException.
   */
  public static TransportCrypto provideTransportCrypto(CryptoModule instance,
      Object transportCrypto) {
    return Preconditions.checkNotNull(
        instance.provideTransportCrypto((TransportCryptoImpl) transportCrypto),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
