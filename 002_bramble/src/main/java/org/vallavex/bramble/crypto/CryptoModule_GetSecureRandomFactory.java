/*
 * Supplies a SecureRandom taken from the CryptoComponent. get() resolves the component, then
 * getSecureRandom asks the module for the random source derived from it. Nothing is cached, so the
 * component provider is consulted on each call.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_GetSecureRandomFactory implements Factory<SecureRandom> {
  private final CryptoModule module;

  // Resolved lazily in get(), not when the factory is built.
  private final Provider<CryptoComponent> cryptoProvider;

  public CryptoModule_GetSecureRandomFactory(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SecureRandom get() {
    return getSecureRandom(module, cryptoProvider.get());
  }

  public static CryptoModule_GetSecureRandomFactory create(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    return new CryptoModule_GetSecureRandomFactory(module, cryptoProvider);
  }

  public static SecureRandom getSecureRandom(CryptoModule instance, CryptoComponent crypto) {
    // A null return from the module's getSecureRandom triggers NullPointerException from Dagger's
    // precondition check instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getSecureRandom(crypto));
  }
}
