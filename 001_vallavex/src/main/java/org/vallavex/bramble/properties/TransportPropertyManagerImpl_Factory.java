/*
 * Dagger factory that constructs TransportPropertyManagerImpl directly from six dependencies:
 * database component, client helper, client versioning manager, metadata parser, contact group
 * factory and clock. create and the constructor only store the providers. get resolves them in
 * that order and passes the values to newInstance, which calls the constructor. No module method
 * or null check sits between this factory and the constructor.
 */
package org.vallavex.bramble.properties;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

public final class TransportPropertyManagerImpl_Factory implements Factory<TransportPropertyManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Holds providers rather than values, so each dependency is fetched only when get runs.
   */
  public TransportPropertyManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportPropertyManagerImpl get() {
    // Builds a new TransportPropertyManagerImpl on every call; nothing is cached in this factory.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), contactGroupFactoryProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order.
   */
  public static TransportPropertyManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<Clock> clockProvider) {
    return new TransportPropertyManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, contactGroupFactoryProvider, clockProvider);
  }

  /**
   * Parameter order must stay aligned with the TransportPropertyManagerImpl constructor. All six
   * types differ, so a mismatch would fail to compile rather than silently swap values.
   */
  public static TransportPropertyManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      MetadataParser metadataParser, ContactGroupFactory contactGroupFactory, Clock clock) {
    return new TransportPropertyManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, contactGroupFactory, clock);
  }
}
