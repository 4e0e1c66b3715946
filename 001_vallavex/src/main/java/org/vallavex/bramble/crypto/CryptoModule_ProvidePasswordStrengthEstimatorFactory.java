/*
 * Supplies the PasswordStrengthEstimator created by CryptoModule.providePasswordStrengthEstimator.
 * The estimator needs no dependencies, so the factory holds just the module and calls it on every
 * get.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;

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

  /**
   * Rejects a null estimator from the module with a NullPointerException carrying the quoted
   * message.
   */
  public static PasswordStrengthEstimator providePasswordStrengthEstimator(CryptoModule instance) {
    return Preconditions.checkNotNull(
        instance.providePasswordStrengthEstimator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
