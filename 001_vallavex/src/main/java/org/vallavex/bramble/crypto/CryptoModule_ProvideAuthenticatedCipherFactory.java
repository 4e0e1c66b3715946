/*
 * Delivers the AuthenticatedCipher produced by CryptoModule.provideAuthenticatedCipher. The
 * factory needs only the module and calls it afresh on every get.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_ProvideAuthenticatedCipherFactory implements Factory<AuthenticatedCipher> {
  private final CryptoModule module;

  public CryptoModule_ProvideAuthenticatedCipherFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatedCipher get() {
    return provideAuthenticatedCipher(module);
  }

  public static CryptoModule_ProvideAuthenticatedCipherFactory create(CryptoModule module) {
    return new CryptoModule_ProvideAuthenticatedCipherFactory(module);
  }

  /**
   * The module's result passes through checkNotNull, so returning null throws NullPointerException
   * rather than injecting null.
   */
  public static AuthenticatedCipher provideAuthenticatedCipher(CryptoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticatedCipher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
