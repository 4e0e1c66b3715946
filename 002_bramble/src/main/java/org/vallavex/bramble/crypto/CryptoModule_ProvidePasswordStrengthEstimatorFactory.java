/*
 * Supplies a PasswordStrengthEstimator by calling the module's no-argument
 * providePasswordStrengthEstimator. The factory holds only the module and stores no result, so it
 * runs that module method again on each get() call and returns whatever instance it yields.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvidePasswordStrengthEstimatorFactory implements Factory<PasswordStrengthEstimator> {
  private final CryptoModule module;

  public CryptoModule_ProvidePasswordStrengthEstimatorFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthEstimator get() {
    return providePasswordStrengthEstimator(module);
  }

  public static CryptoModule_ProvidePasswordStrengthEstimatorFactory create(CryptoModule module) {
    return new CryptoModule_ProvidePasswordStrengthEstimatorFactory(module);
  }

  public static PasswordStrengthEstimator providePasswordStrengthEstimator(CryptoModule instance) {
    // Dagger's precondition check turns a null return into NullPointerException, so dependents
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordStrengthEstimator());
  }
}
