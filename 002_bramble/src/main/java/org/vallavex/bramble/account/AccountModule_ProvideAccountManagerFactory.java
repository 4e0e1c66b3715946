/*
 * Exposes an AccountManagerImpl as the AccountManager interface by handing the implementation to
 * the module's provideAccountManager method. The scope metadata marks the binding as Singleton,
 * but get itself keeps no instance and asks the provider and the module again on each call.
 */
package org.vallavex.bramble.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.account.AccountManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<AccountManagerImpl> accountManagerProvider;

  public AccountModule_ProvideAccountManagerFactory(AccountModule module,
      Provider<AccountManagerImpl> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module, accountManagerProvider.get());
  }

  public static AccountModule_ProvideAccountManagerFactory create(AccountModule module,
      Provider<AccountManagerImpl> accountManagerProvider) {
    return new AccountModule_ProvideAccountManagerFactory(module, accountManagerProvider);
  }

  // The implementation arrives as Object and is cast back, so passing anything other than an
  // AccountManagerImpl throws ClassCastException, and a null returned by the module throws
  // NullPointerException instead of being handed out.
  public static AccountManager provideAccountManager(AccountModule instance,
      Object accountManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager((AccountManagerImpl) accountManager));
  }
}
