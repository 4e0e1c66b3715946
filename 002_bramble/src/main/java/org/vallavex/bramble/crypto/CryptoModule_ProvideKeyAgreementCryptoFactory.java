/*
 * Exposes KeyAgreementCryptoImpl under the KeyAgreementCrypto interface. get() resolves the
 * implementation from its provider and passes it with the module to provideKeyAgreementCrypto,
 * which delegates to the module method of the same name. No instance is kept between calls.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideKeyAgreementCryptoFactory implements Factory<KeyAgreementCrypto> {
  private final CryptoModule module;

  // Provider of the concrete class, resolved afresh in each get() call.
  private final Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider;

  public CryptoModule_ProvideKeyAgreementCryptoFactory(CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    this.module = module;
    this.keyAgreementCryptoProvider = keyAgreementCryptoProvider;
  }

  @Override
  public KeyAgreementCrypto get() {
    return provideKeyAgreementCrypto(module, keyAgreementCryptoProvider.get());
  }

  public static CryptoModule_ProvideKeyAgreementCryptoFactory create(CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    return new CryptoModule_ProvideKeyAgreementCryptoFactory(module, keyAgreementCryptoProvider);
  }

  public static KeyAgreementCrypto provideKeyAgreementCrypto(CryptoModule instance,
      Object keyAgreementCrypto) {
    // The argument is typed Object and cast back to KeyAgreementCryptoImpl, so a wrong type fails
    // with ClassCastException; a null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyAgreementCrypto((KeyAgreementCryptoImpl) keyAgreementCrypto));
  }
}
