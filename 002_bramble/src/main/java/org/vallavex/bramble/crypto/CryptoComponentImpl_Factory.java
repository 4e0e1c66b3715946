/*
 * Builds CryptoComponentImpl objects for Dagger from two providers. get() resolves a
 * SecureRandomProvider and a PasswordBasedKdf, then hands both to newInstance, which calls the
 * constructor. No instance is cached here, so each get() call resolves both providers again and
 * returns a fresh object.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoComponentImpl_Factory implements Factory<CryptoComponentImpl> {
  private final Provider<SecureRandomProvider> secureRandomProvider;

  private final Provider<PasswordBasedKdf> passwordBasedKdfProvider;

  public CryptoComponentImpl_Factory(Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    this.secureRandomProvider = secureRandomProvider;
    this.passwordBasedKdfProvider = passwordBasedKdfProvider;
  }

  @Override
  public CryptoComponentImpl get() {
    return newInstance(secureRandomProvider.get(), passwordBasedKdfProvider.get());
  }

  public static CryptoComponentImpl_Factory create(
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    return new CryptoComponentImpl_Factory(secureRandomProvider, passwordBasedKdfProvider);
  }

  // The KDF arrives as Object and is cast to PasswordBasedKdf, so a value of another type fails
  // here with ClassCastException before the constructor runs.
  public static CryptoComponentImpl newInstance(SecureRandomProvider secureRandomProvider,
      Object passwordBasedKdf) {
    return new CryptoComponentImpl(secureRandomProvider, (PasswordBasedKdf) passwordBasedKdf);
  }
}
