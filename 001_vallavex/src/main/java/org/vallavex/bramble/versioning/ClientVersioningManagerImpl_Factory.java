/*
 * Dagger factory for ClientVersioningManagerImpl. It holds one provider per constructor argument
 * and builds a new manager on each get from the values those providers return then. A single
 * shared instance comes from VersioningModule's @Singleton provider, which receives the manager
 * built here as its argument.
 */
package org.vallavex.bramble.versioning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientVersioningManagerImpl_Factory implements Factory<ClientVersioningManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<Clock> clockProvider;

  public ClientVersioningManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ClientVersioningManagerImpl get() {
    // The arguments are passed in constructor order: database, client helper, contact group
    // factory, clock.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactGroupFactoryProvider.get(), clockProvider.get());
  }

  public static ClientVersioningManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    // The providers are stored, not called, so no dependency is fetched until get runs.
    return new ClientVersioningManagerImpl_Factory(dbProvider, clientHelperProvider, contactGroupFactoryProvider, clockProvider);
  }

  // Builds a manager directly from ready values, bypassing the providers.
  public static ClientVersioningManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ContactGroupFactory contactGroupFactory, Clock clock) {
    return new ClientVersioningManagerImpl(db, clientHelper, contactGroupFactory, clock);
  }
}
