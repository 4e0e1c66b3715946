/*
 * Builds BriarServiceImpl objects from three dependencies. The constructor stores one provider
 * each for AccountManager, LifecycleManager and PasswordStrengthEstimator. Each get() call pulls
 * one value from every provider and hands them to newInstance, which calls the BriarServiceImpl
 * constructor. create is a static alias for the constructor, and newInstance lets a caller that
 * already holds the three dependencies skip the providers. The factory keeps no instance of its
 * own, so every get() yields a new object.
 */
package org.vallavex.briar.headless;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

public final class BriarServiceImpl_Factory implements Factory<BriarServiceImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider;

  public BriarServiceImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.passwordStrengthEstimatorProvider = passwordStrengthEstimatorProvider;
  }

  @Override
  public BriarServiceImpl get() {
    // Java evaluates these arguments left to right, so the account manager provider is queried
    // first; a provider that throws stops the call before any later provider runs.
    return newInstance(accountManagerProvider.get(), lifecycleManagerProvider.get(), passwordStrengthEstimatorProvider.get());
  }

  public static BriarServiceImpl_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider) {
    return new BriarServiceImpl_Factory(accountManagerProvider, lifecycleManagerProvider, passwordStrengthEstimatorProvider);
  }

  public static BriarServiceImpl newInstance(AccountManager accountManager,
      LifecycleManager lifecycleManager, PasswordStrengthEstimator passwordStrengthEstimator) {
    return new BriarServiceImpl(accountManager, lifecycleManager, passwordStrengthEstimator);
  }
}
