/*
 * Produces a StreamEncrypterFactory by calling CryptoModule.provideStreamEncrypterFactory with a
 * CryptoComponent, a TransportCrypto and the AuthenticatedCipher provider. The factory resolves
 * the first two before the call. The cipher provider travels unresolved, so the module's result
 * controls when ciphers are fetched. The static helper performs the module call and rejects null.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;

public final class CryptoModule_ProvideStreamEncrypterFactoryFactory implements Factory<StreamEncrypterFactory> {
  private final CryptoModule module;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamEncrypterFactoryFactory(
      CryptoModule module,
      Provider<CryptoComponent> cryptoProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamEncrypterFactory get() {
    // Only cryptoProvider and transportCryptoProvider are queried here, crypto first.
    // cipherProvider is forwarded as is, so get creates no cipher.
    return provideStreamEncrypterFactory(module, cryptoProvider.get(), transportCryptoProvider.get(), cipherProvider);
  }

  public static CryptoModule_ProvideStreamEncrypterFactoryFactory create(
      CryptoModule module,
      Provider<CryptoComponent> cryptoProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamEncrypterFactoryFactory(module, cryptoProvider, transportCryptoProvider, cipherProvider);
  }

  /**
   * Mirrors get for callers holding resolved values. cipherProvider stays a Provider here too, and
   * a null module result throws NullPointerException.
   */
  public static StreamEncrypterFactory provideStreamEncrypterFactory(CryptoModule instance,
      CryptoComponent crypto, TransportCrypto transportCrypto,
      Provider<AuthenticatedCipher> cipherProvider) {
    return Preconditions.checkNotNull(
        instance.provideStreamEncrypterFactory(crypto, transportCrypto, cipherProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
