/*
 * Assembles a GroupInvitationManagerImpl for Dagger from twelve collaborators, each held as a
 * Provider. The constructor and create only store the providers. get() resolves every one of them
 * on each call and hands the values to newInstance, which calls the manager's constructor in the
 * same argument order. The last four parameters of newInstance are typed Object and cast back, so
 * the parameter order in the constructor, create and newInstance must stay aligned whenever a
 * dependency is added or moved.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

public final class GroupInvitationManagerImpl_Factory implements Factory<GroupInvitationManagerImpl> {
  /**
   * Providers are stored unresolved and nothing is fetched until get() runs, so building this
   * factory does not construct the database component or any other dependency.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<ProtocolEngineFactory> engineFactoryProvider;

  /**
   * Takes providers in the same order as the manager's constructor parameters. The assignments
   * below store them without checking them, so a null provider only shows up later, as a
   * NullPointerException inside get().
   */
  public GroupInvitationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<ProtocolEngineFactory> engineFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.engineFactoryProvider = engineFactoryProvider;
  }

  @Override
  public GroupInvitationManagerImpl get() {
    // Each call resolves all twelve providers left to right in field order and builds a new
    // manager from them. Whether the collaborators themselves are new or shared depends on how the
    // supplied providers are scoped.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), privateGroupFactoryProvider.get(), privateGroupManagerProvider.get(), messageParserProvider.get(), sessionParserProvider.get(), sessionEncoderProvider.get(), engineFactoryProvider.get());
  }

  public static GroupInvitationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<ProtocolEngineFactory> engineFactoryProvider) {
    // Does the same as the public constructor, so wiring code can obtain the factory through a
    // static method.
    return new GroupInvitationManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageTrackerProvider, contactGroupFactoryProvider, privateGroupFactoryProvider, privateGroupManagerProvider, messageParserProvider, sessionParserProvider, sessionEncoderProvider, engineFactoryProvider);
  }

  /**
   * Builds the manager directly from resolved values. messageParser, sessionParser, sessionEncoder
   * and engineFactory arrive as Object and are cast to MessageParser, SessionParser,
   * SessionEncoder and ProtocolEngineFactory. Passing any other type throws ClassCastException
   * here rather than failing at compile time, and null passes through the casts unchanged.
   */
  public static GroupInvitationManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
      MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
      PrivateGroupFactory privateGroupFactory, PrivateGroupManager privateGroupManager,
      Object messageParser, Object sessionParser, Object sessionEncoder, Object engineFactory) {
    return new GroupInvitationManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, messageTracker, contactGroupFactory, privateGroupFactory, privateGroupManager, (MessageParser) messageParser, (SessionParser) sessionParser, (SessionEncoder) sessionEncoder, (ProtocolEngineFactory) engineFactory);
  }
}
