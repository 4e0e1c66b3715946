/*
 * Builds AccountManagerImpl objects for Dagger by pulling a database config, a crypto component
 * and an identity manager from their providers and passing them to the constructor. The static
 * create method wires the factory from providers, and newInstance builds an instance directly from
 * values without going through providers.
 */
package org.vallavex.bramble.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.identity.IdentityManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  private final Provider<DatabaseConfig> databaseConfigProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  public AccountManagerImpl_Factory(Provider<DatabaseConfig> databaseConfigProvider,
      Provider<CryptoComponent> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider) {
    this.databaseConfigProvider = databaseConfigProvider;
    this.cryptoProvider = cryptoProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  // Resolves all three providers on every call, in constructor order, and returns a new instance
  // each time, since no result is kept in this class.
  @Override
  public AccountManagerImpl get() {
    return newInstance(databaseConfigProvider.get(), cryptoProvider.get(), identityManagerProvider.get());
  }

  public static AccountManagerImpl_Factory create(
      Provider<DatabaseConfig> databaseConfigProvider, Provider<CryptoComponent> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider) {
    return new AccountManagerImpl_Factory(databaseConfigProvider, cryptoProvider, identityManagerProvider);
  }

  // Direct construction path; arguments are passed through unchanged, so any null given here
  // reaches the constructor as null.
  public static AccountManagerImpl newInstance(DatabaseConfig databaseConfig, CryptoComponent crypto,
      IdentityManager identityManager) {
    return new AccountManagerImpl(databaseConfig, crypto, identityManager);
  }
}
