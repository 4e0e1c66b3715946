/*
 * Produces a StreamDecrypterFactory from CryptoModule, which receives the AuthenticatedCipher
 * provider itself rather than a resolved cipher.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;

public final class CryptoModule_ProvideStreamDecrypterFactoryFactory implements Factory<StreamDecrypterFactory> {
  private final CryptoModule module;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamDecrypterFactoryFactory(
      CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamDecrypterFactory get() {
    // cipherProvider is passed unresolved, so no cipher is created here. The module's result
    // decides when and how often get is called on it.
    return provideStreamDecrypterFactory(module, cipherProvider);
  }

  public static CryptoModule_ProvideStreamDecrypterFactoryFactory create(
      CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamDecrypterFactoryFactory(module, cipherProvider);
  }

  /**
   * Null from the module is turned into a NullPointerException by checkNotNull.
   */
  public static StreamDecrypterFactory provideStreamDecrypterFactory(CryptoModule instance,
      Provider<AuthenticatedCipher> cipherProvider) {
    return Preconditions.checkNotNull(
        instance.provideStreamDecrypterFactory(cipherProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
