/*
 * Supplies the singleton-scoped CryptoComponent binding. get() resolves a SecureRandomProvider and
 * a ScryptKdf, and provideCryptoComponent passes them with the module to the module method of the
 * same name, which receives the ScryptKdf as its password-based KDF. The factory keeps no
 * instance, so caching for the Singleton scope recorded in the metadata is not done in this class.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideCryptoComponentFactory implements Factory<CryptoComponent> {
  private final CryptoModule module;

  private final Provider<SecureRandomProvider> secureRandomProvider;

  // Typed to the concrete ScryptKdf rather than PasswordBasedKdf, so this binding takes its KDF
  // from the ScryptKdf binding.
  private final Provider<ScryptKdf> passwordBasedKdfProvider;

  public CryptoModule_ProvideCryptoComponentFactory(CryptoModule module,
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

  public static CryptoModule_ProvideCryptoComponentFactory create(CryptoModule module,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<ScryptKdf> passwordBasedKdfProvider) {
    return new CryptoModule_ProvideCryptoComponentFactory(module, secureRandomProvider, passwordBasedKdfProvider);
  }

  public static CryptoComponent provideCryptoComponent(CryptoModule instance,
      SecureRandomProvider secureRandomProvider, Object passwordBasedKdf) {
    // The KDF arrives as Object and is cast to ScryptKdf; any other type fails with
    // ClassCastException, and a null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoComponent(secureRandomProvider, (ScryptKdf) passwordBasedKdf));
  }
}
