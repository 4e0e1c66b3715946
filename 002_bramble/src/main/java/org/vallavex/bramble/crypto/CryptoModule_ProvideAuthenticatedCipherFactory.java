/*
 * Supplies an AuthenticatedCipher by calling the module's provideAuthenticatedCipher, which takes
 * no dependencies. Since the scope metadata is empty and nothing is stored, each get() yields
 * whatever the module method returns on that call.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static AuthenticatedCipher provideAuthenticatedCipher(CryptoModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedCipher());
  }
}
