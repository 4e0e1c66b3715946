/*
 * Builds BlogSharingManagerImpl objects for Dagger from thirteen providers. The constructor and
 * create() only store the providers. get() draws one value from each provider, left to right in
 * parameter order, and passes them to newInstance(), which calls the manager's constructor. The
 * engine, parsers, encoders, invitation factory and BlogManager are all obtained inside get()
 * before the manager exists. newInstance() takes the message parser, session encoder, session
 * parser and engine as Object and casts each one back. No instance is kept: every get() returns a
 * new manager.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.client.MessageTracker;

public final class BlogSharingManagerImpl_Factory implements Factory<BlogSharingManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageParser<Blog>> messageParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  /**
   * Typed as ProtocolEngine<Blog>, the same type the manager's constructor receives after the cast
   * in newInstance().
   */
  private final Provider<ProtocolEngine<Blog>> engineProvider;

  private final Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  /**
   * Stores the providers without calling them, so a provider may be wired before the object it
   * supplies can be created.
   */
  public BlogSharingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Blog>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Blog>> engineProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<BlogManager> blogManagerProvider) {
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
    this.identityManagerProvider = identityManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
  }

  @Override
  public BlogSharingManagerImpl get() {
    // Arguments are evaluated left to right, so IdentityManager and BlogManager are requested
    // last; a provider that throws stops the remaining ones from being asked, and no manager is
    // built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), engineProvider.get(), invitationFactoryProvider.get(), identityManagerProvider.get(), blogManagerProvider.get());
  }

  public static BlogSharingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<MessageParser<Blog>> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider, Provider<SessionParser> sessionParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ProtocolEngine<Blog>> engineProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<BlogManager> blogManagerProvider) {
    // Returns a new factory on each call, unlike the no-argument invitation factories, which share
    // one instance.
    return new BlogSharingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageParserProvider, sessionEncoderProvider, sessionParserProvider, messageTrackerProvider, contactGroupFactoryProvider, engineProvider, invitationFactoryProvider, identityManagerProvider, blogManagerProvider);
  }

  /**
   * Takes resolved values, not providers, so a manager can also be built outside Dagger; four of
   * its parameters are declared as Object and narrowed inside.
   */
  public static BlogSharingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser, Object messageParser,
      Object sessionEncoder, Object sessionParser, MessageTracker messageTracker,
      ContactGroupFactory contactGroupFactory, Object engine,
      InvitationFactory<Blog, BlogInvitationResponse> invitationFactory, IdentityManager identityManager,
      BlogManager blogManager) {
    // The casts to SessionEncoder and SessionParser check the runtime class and throw
    // ClassCastException on a mismatch. The casts to MessageParser<Blog> and ProtocolEngine<Blog>
    // check only the raw interface because of erasure, so a parser or engine for another type
    // would not be caught here.
    return new BlogSharingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, (MessageParser<Blog>) messageParser, (SessionEncoder) sessionEncoder, (SessionParser) sessionParser, messageTracker, contactGroupFactory, (ProtocolEngine<Blog>) engine, invitationFactory, identityManager, blogManager);
  }
}
