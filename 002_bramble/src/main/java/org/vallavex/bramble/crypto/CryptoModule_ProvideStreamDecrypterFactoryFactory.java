/*
 * Supplies a StreamDecrypterFactory that the module builds from an AuthenticatedCipher provider.
 * Unlike most factories in this package, get() passes the provider itself instead of calling its
 * get(). The module method therefore receives a source of ciphers it can query later, any number
 * of times, rather than one cipher fixed at construction.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideStreamDecrypterFactoryFactory implements Factory<StreamDecrypterFactory> {
  private final CryptoModule module;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamDecrypterFactoryFactory(CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamDecrypterFactory get() {
    // Passing cipherProvider without calling get() means this step creates no cipher.
    return provideStreamDecrypterFactory(module, cipherProvider);
  }

  public static CryptoModule_ProvideStreamDecrypterFactoryFactory create(CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamDecrypterFactoryFactory(module, cipherProvider);
  }

  public static StreamDecrypterFactory provideStreamDecrypterFactory(CryptoModule instance,
      Provider<AuthenticatedCipher> cipherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamDecrypterFactory(cipherProvider));
  }
}
