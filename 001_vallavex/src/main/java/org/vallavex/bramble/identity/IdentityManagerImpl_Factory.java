/*
 * Supplies IdentityManagerImpl instances to Dagger's graph by resolving four providers (database,
 * crypto, author factory and clock) and handing them to the constructor. get() asks every provider
 * on each call, so whether instances are shared depends on the providers passed in. newInstance()
 * skips providers entirely.
 */
package org.vallavex.bramble.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.system.Clock;

public final class IdentityManagerImpl_Factory implements Factory<IdentityManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<Clock> clockProvider;

  public IdentityManagerImpl_Factory(
      Provider<DatabaseComponent> dbProvider,
      Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider,
      Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.cryptoProvider = cryptoProvider;
    this.authorFactoryProvider = authorFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IdentityManagerImpl get() {
    // Each provider is queried here rather than in the constructor, so resolution waits until an
    // instance is actually requested.
    return new IdentityManagerImpl(
        dbProvider.get(), cryptoProvider.get(), authorFactoryProvider.get(), clockProvider.get());
  }

  public static IdentityManagerImpl_Factory create(
      Provider<DatabaseComponent> dbProvider,
      Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider,
      Provider<Clock> clockProvider) {
    return new IdentityManagerImpl_Factory(
        dbProvider, cryptoProvider, authorFactoryProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an instance without wrapping them
   * in providers.
   */
  public static IdentityManagerImpl newInstance(
      DatabaseComponent db, CryptoComponent crypto, AuthorFactory authorFactory, Clock clock) {
    return new IdentityManagerImpl(db, crypto, authorFactory, clock);
  }
}
