/*
 * Produces the CryptoComponent by passing a SecureRandomProvider and a ScryptKdf to
 * CryptoModule.provideCryptoComponent. get resolves both providers, in that order, and hands them
 * with the module to the static helper. The helper performs the call and refuses a null result.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.SecureRandomProvider;

public final class CryptoModule_ProvideCryptoComponentFactory implements Factory<CryptoComponent> {
  private final CryptoModule module;

  private final Provider<SecureRandomProvider> secureRandomProvider;

  /**
   * Typed as the concrete ScryptKdf rather than an interface, so the binding graph must be able to
   * provide that exact class.
   */
  private final Provider<ScryptKdf> passwordBasedKdfProvider;

  public CryptoModule_ProvideCryptoComponentFactory(
      CryptoModule module,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<ScryptKdf> passwordBasedKdfProvider) {
    this.module = module;
    this.secureRandomProvider = secureRandomProvider;
    this.passwordBasedKdfProvider = passwordBasedKdfProvider;
  }

  @Override
  public CryptoComponent get() {
    return provideCryptoComponent(module, secureRandomProvider.get(), passwordBasedKdfProvider.get());
  }

  public static CryptoModule_ProvideCryptoComponentFactory create(
      CryptoModule module,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<ScryptKdf> passwordBasedKdfProvider) {
    return new CryptoModule_ProvideCryptoComponentFactory(module, secureRandomProvider, passwordBasedKdfProvider);
  }

  /**
   * The KDF is received as Object and cast to ScryptKdf before the module call, so a value of a
   * different type throws ClassCastException.
   */
  public static CryptoComponent provideCryptoComponent(CryptoModule instance,
      SecureRandomProvider secureRandomProvider, Object passwordBasedKdf) {
    return Preconditions.checkNotNull(
        instance.provideCryptoComponent(secureRandomProvider, (ScryptKdf) passwordBasedKdf),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
