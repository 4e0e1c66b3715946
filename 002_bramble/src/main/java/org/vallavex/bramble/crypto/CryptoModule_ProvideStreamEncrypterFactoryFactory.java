/*
 * Supplies a StreamEncrypterFactory from three dependencies. get() resolves the CryptoComponent
 * and TransportCrypto to single instances but passes the AuthenticatedCipher provider unresolved.
 * provideStreamEncrypterFactory then forwards all three with the module to the module method of
 * the same name. The crypto and transport objects are fixed when the encrypter factory is built,
 * while ciphers can still be drawn from the provider afterwards.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideStreamEncrypterFactoryFactory implements Factory<StreamEncrypterFactory> {
  private final CryptoModule module;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamEncrypterFactoryFactory(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider, Provider<TransportCrypto> transportCryptoProvider,
      Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamEncrypterFactory get() {
    // The first two providers are resolved left to right, crypto component first, before the
    // module method is called; the third is handed over as is.
    return provideStreamEncrypterFactory(module, cryptoProvider.get(), transportCryptoProvider.get(), cipherProvider);
  }

  public static CryptoModule_ProvideStreamEncrypterFactoryFactory create(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider, Provider<TransportCrypto> transportCryptoProvider,
      Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamEncrypterFactoryFactory(module, cryptoProvider, transportCryptoProvider, cipherProvider);
  }

  public static StreamEncrypterFactory provideStreamEncrypterFactory(CryptoModule instance,
      CryptoComponent crypto, TransportCrypto transportCrypto,
      Provider<AuthenticatedCipher> cipherProvider) {
    // A null result from the module method raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamEncrypterFactory(crypto, transportCrypto, cipherProvider));
  }
}
