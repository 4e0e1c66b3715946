/*
 * Supplies PrivateGroupManagerImpl instances to Dagger by wiring eight collaborators into its
 * constructor. The constructor and create only store the providers, and nothing is resolved until
 * get runs. get asks every provider once per call and hands the results to newInstance, so each
 * call produces a separate manager. newInstance can also be called directly with ready-made
 * objects, which bypasses the providers entirely.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

public final class PrivateGroupManagerImpl_Factory implements Factory<PrivateGroupManagerImpl> {
  /**
   * Each dependency is held as an unresolved provider, so it is looked up only when get runs. A
   * provider that throws therefore fails at get time, not when the factory is built.
   */
  private final Provider<ClientHelper> clientHelperProvider;
  private final Provider<MetadataParser> metadataParserProvider;
  private final Provider<DatabaseComponent> dbProvider;
  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;
  private final Provider<ContactManager> contactManagerProvider;
  private final Provider<IdentityManager> identityManagerProvider;
  private final Provider<AuthorManager> authorManagerProvider;
  private final Provider<MessageTracker> messageTrackerProvider;

  public PrivateGroupManagerImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<DatabaseComponent> dbProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.dbProvider = dbProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.messageTrackerProvider = messageTrackerProvider;
  }

  @Override
  public PrivateGroupManagerImpl get() {
    // Providers are called left to right in constructor-parameter order, so any side effects of
    // resolving them happen in that order. The positions must line up with
    // PrivateGroupManagerImpl's constructor.
    return newInstance(clientHelperProvider.get(), metadataParserProvider.get(), dbProvider.get(), privateGroupFactoryProvider.get(), contactManagerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageTrackerProvider.get());
  }

  public static PrivateGroupManagerImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<DatabaseComponent> dbProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    return new PrivateGroupManagerImpl_Factory(clientHelperProvider, metadataParserProvider, dbProvider, privateGroupFactoryProvider, contactManagerProvider, identityManagerProvider, authorManagerProvider, messageTrackerProvider);
  }

  /**
   * Creates the manager straight from already resolved objects without touching any provider, and
   * returns a new object on every call.
   */
  public static PrivateGroupManagerImpl newInstance(ClientHelper clientHelper,
      MetadataParser metadataParser, DatabaseComponent db,
      PrivateGroupFactory privateGroupFactory, ContactManager contactManager,
      IdentityManager identityManager, AuthorManager authorManager,
      MessageTracker messageTracker) {
    return new PrivateGroupManagerImpl(clientHelper, metadataParser, db, privateGroupFactory, contactManager, identityManager, authorManager, messageTracker);
  }
}
