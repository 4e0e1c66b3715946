/*
 * Supplies the executor bound under the validation-executor qualifier by passing the executor from
 * cryptoExecutorProvider into ValidationModule.provideValidationExecutor and rejecting a null
 * result. The Singleton scope metadata tells Dagger to keep one result, but this class itself
 * stores nothing: every get() reads the crypto provider again and calls the module method again.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "org.vallavex.bramble.sync.validation.ValidationExecutor",
    "org.vallavex.bramble.api.crypto.CryptoExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_ProvideValidationExecutorFactory implements Factory<Executor> {
  private final ValidationModule module;

  private final Provider<Executor> cryptoExecutorProvider;

  public ValidationModule_ProvideValidationExecutorFactory(ValidationModule module,
      Provider<Executor> cryptoExecutorProvider) {
    this.module = module;
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideValidationExecutor(module, cryptoExecutorProvider.get());
  }

  public static ValidationModule_ProvideValidationExecutorFactory create(ValidationModule module,
      Provider<Executor> cryptoExecutorProvider) {
    return new ValidationModule_ProvideValidationExecutorFactory(module, cryptoExecutorProvider);
  }

  public static Executor provideValidationExecutor(ValidationModule instance,
      Executor cryptoExecutor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches code that depends on the validation executor.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationExecutor(cryptoExecutor));
  }
}
