/*
 * Builds BlogProtocolEngineImpl objects for Dagger from nine providers kept in fields. The
 * constructor and create() only store the providers, and no dependency is resolved until get().
 * get() fetches one value from each provider in parameter order and hands them to newInstance(),
 * which calls the engine's constructor. newInstance() takes the encoder and parser as Object and
 * casts them back, so a value of the wrong class fails there with a ClassCastException. Nothing is
 * cached here: each get() yields a new engine, though the providers themselves may hand back
 * shared values.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.client.MessageTracker;

public final class BlogProtocolEngineImpl_Factory implements Factory<BlogProtocolEngineImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<MessageParser<Blog>> messageParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BlogManager> blogManagerProvider;

  /**
   * Its type arguments fix this engine to Blog invitations answered with BlogInvitationResponse,
   * matching the engine constructor's parameter.
   */
  private final Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider;

  public BlogProtocolEngineImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<MessageParser<Blog>> messageParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider) {
    // Storing providers without calling them lets this factory be built before any of the objects
    // it needs can be created.
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.clockProvider = clockProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public BlogProtocolEngineImpl get() {
    // Every provider is queried on each call, so a provider that builds fresh objects gives each
    // engine its own copy; if one provider throws, the later ones are not asked and no engine is
    // built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), messageEncoderProvider.get(), messageParserProvider.get(), messageTrackerProvider.get(), clockProvider.get(), blogManagerProvider.get(), invitationFactoryProvider.get());
  }

  public static BlogProtocolEngineImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<MessageParser<Blog>> messageParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<InvitationFactory<Blog, BlogInvitationResponse>> invitationFactoryProvider) {
    return new BlogProtocolEngineImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, messageEncoderProvider, messageParserProvider, messageTrackerProvider, clockProvider, blogManagerProvider, invitationFactoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so an engine can also be built outside Dagger,
   * for example with hand-made dependencies.
   */
  public static BlogProtocolEngineImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, Object messageEncoder, Object messageParser,
      MessageTracker messageTracker, Clock clock, BlogManager blogManager,
      InvitationFactory<Blog, BlogInvitationResponse> invitationFactory) {
    // The cast to MessageEncoder checks the runtime class, but the cast to MessageParser<Blog>
    // checks only MessageParser because generic type arguments are erased, so a parser for another
    // type passes here and fails only when used.
    return new BlogProtocolEngineImpl(db, clientHelper, clientVersioningManager, (MessageEncoder) messageEncoder, (MessageParser<Blog>) messageParser, messageTracker, clock, blogManager, invitationFactory);
  }
}
