/*
 * Creates MessagingManagerImpl instances for Dagger from six providers: get() resolves all of them
 * and passes the results to newInstance, which calls the constructor with the same parameter
 * order. No scope is recorded here, so every call returns a new manager. MessagingModule's
 * Singleton provider method takes one of these managers and registers it with the lifecycle,
 * contact, validation, conversation and versioning managers. The providers are kept as final
 * fields and resolved only inside get().
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingManagerImpl_Factory implements Factory<MessagingManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  // Only stores the providers; none of them is called until get() runs.
  public MessagingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
  }

  @Override
  public MessagingManagerImpl get() {
    // Arguments are resolved left to right, starting with the database. If one provider throws,
    // the later providers are not asked and no manager is built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get());
  }

  public static MessagingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider) {
    // Static entry point that wraps the providers without resolving them.
    return new MessagingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageTrackerProvider, contactGroupFactoryProvider);
  }

  public static MessagingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
      MessageTracker messageTracker, ContactGroupFactory contactGroupFactory) {
    // The argument order matches this factory's parameters. The constructor then swaps the
    // versioning manager and the metadata parser when it calls its superclass.
    return new MessagingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, messageTracker, contactGroupFactory);
  }
}
