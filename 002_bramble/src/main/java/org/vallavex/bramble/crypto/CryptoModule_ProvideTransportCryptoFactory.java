/*
 * Exposes TransportCryptoImpl under the TransportCrypto interface. get() resolves the concrete
 * object and passes it with the module to provideTransportCrypto, which forwards it to the module
 * method of the same name and returns its result. The factory keeps no instance, so each call
 * resolves the provider again.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideTransportCryptoFactory implements Factory<TransportCrypto> {
  private final CryptoModule module;

  private final Provider<TransportCryptoImpl> transportCryptoProvider;

  public CryptoModule_ProvideTransportCryptoFactory(CryptoModule module,
      Provider<TransportCryptoImpl> transportCryptoProvider) {
    this.module = module;
    this.transportCryptoProvider = transportCryptoProvider;
  }

  @Override
  public TransportCrypto get() {
    return provideTransportCrypto(module, transportCryptoProvider.get());
  }

  public static CryptoModule_ProvideTransportCryptoFactory create(CryptoModule module,
      Provider<TransportCryptoImpl> transportCryptoProvider) {
    return new CryptoModule_ProvideTransportCryptoFactory(module, transportCryptoProvider);
  }

  public static TransportCrypto provideTransportCrypto(CryptoModule instance,
      Object transportCrypto) {
    // The object is cast to TransportCryptoImpl before the module call, so a wrong type fails with
    // ClassCastException; a null result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportCrypto((TransportCryptoImpl) transportCrypto));
  }
}
