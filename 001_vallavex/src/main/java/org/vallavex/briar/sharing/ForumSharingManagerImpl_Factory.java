/*
 * Builds ForumSharingManagerImpl objects for Dagger from eleven providers. The constructor and
 * create() only keep the providers. get() takes one value from each provider, left to right in
 * parameter order, and passes them to newInstance(), which calls the manager's constructor. The
 * engine, parsers, encoders and invitation factory are all obtained inside get() before the
 * manager exists. newInstance() takes the message parser, session encoder, session parser and
 * engine as Object and casts each back. Each get() returns a new manager.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;

public final class ForumSharingManagerImpl_Factory implements Factory<ForumSharingManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageParser<Forum>> messageParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  /**
   * Typed as ProtocolEngine<Forum>, the same type the manager's constructor receives after the
   * cast in newInstance().
   */
  private final Provider<ProtocolEngine<Forum>> engineProvider;

  private final Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider;

  /**
   * Unlike the blog sharing factory, it takes no IdentityManager or content-manager provider, so
   * the manager is built from these eleven values alone.
   */
  public ForumSharingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Forum>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Forum>> engineProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.engineProvider = engineProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public ForumSharingManagerImpl get() {
    // Because arguments are evaluated left to right, a provider that throws stops the remaining
    // ones from being asked, and no manager is built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), engineProvider.get(), invitationFactoryProvider.get());
  }

  public static ForumSharingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Forum>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Forum>> engineProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    return new ForumSharingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageParserProvider, sessionEncoderProvider, sessionParserProvider, messageTrackerProvider, contactGroupFactoryProvider, engineProvider, invitationFactoryProvider);
  }

  /**
   * Accepts resolved values, so a manager can be built outside Dagger; four parameters are
   * declared as Object and narrowed inside.
   */
  public static ForumSharingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser, Object messageParser,
      Object sessionEncoder, Object sessionParser, MessageTracker messageTracker,
      ContactGroupFactory contactGroupFactory, Object engine,
      InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
    // The SessionEncoder and SessionParser casts check the runtime class and throw
    // ClassCastException on a mismatch. The MessageParser<Forum> and ProtocolEngine<Forum> casts
    // check only the raw interface because of erasure, so a blog-typed parser or engine would pass
    // here and fail later.
    return new ForumSharingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, (MessageParser<Forum>) messageParser, (SessionEncoder) sessionEncoder, (SessionParser) sessionParser, messageTracker, contactGroupFactory, (ProtocolEngine<Forum>) engine, invitationFactory);
  }
}
