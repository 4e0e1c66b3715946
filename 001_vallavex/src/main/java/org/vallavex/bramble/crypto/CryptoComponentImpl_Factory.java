/*
 * Constructs CryptoComponentImpl from a SecureRandomProvider and a PasswordBasedKdf. The factory
 * holds the two providers, and on each get it resolves both and returns a new CryptoComponentImpl.
 * create is a static shorthand for the constructor, and newInstance skips the providers entirely.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.SecureRandomProvider;

public final class CryptoComponentImpl_Factory implements Factory<CryptoComponentImpl> {
  private final Provider<SecureRandomProvider> secureRandomProvider;

  private final Provider<PasswordBasedKdf> passwordBasedKdfProvider;

  public CryptoComponentImpl_Factory(
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    this.secureRandomProvider = secureRandomProvider;
    this.passwordBasedKdfProvider = passwordBasedKdfProvider;
  }

  @Override
  public CryptoComponentImpl get() {
    return new CryptoComponentImpl(secureRandomProvider.get(), passwordBasedKdfProvider.get());
  }

  public static CryptoComponentImpl_Factory create(
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    return new CryptoComponentImpl_Factory(secureRandomProvider, passwordBasedKdfProvider);
  }

  /**
   * The KDF arrives as Object and is cast to PasswordBasedKdf, so a value of another type throws
   * ClassCastException.
   */
  public static CryptoComponentImpl newInstance(SecureRandomProvider secureRandomProvider,
      Object passwordBasedKdf) {
    return new CryptoComponentImpl(secureRandomProvider, (PasswordBasedKdf) passwordBasedKdf);
  }
}
