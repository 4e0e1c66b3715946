/*
 * Supplies the validation Executor by asking ValidationModule to build it from the crypto
 * executor. get() resolves the crypto executor from its provider on each call and passes it
 * through the static provideValidationExecutor. Callers that already hold an executor can call
 * that method directly.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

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
    // A null result from the module method is not returned but raises a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideValidationExecutor(cryptoExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
