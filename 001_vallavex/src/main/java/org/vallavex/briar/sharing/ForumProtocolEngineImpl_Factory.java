/*
 * Builds ForumProtocolEngineImpl objects for Dagger from nine providers held in fields. Building
 * the factory only stores the providers; no dependency is requested until get(). get() takes one
 * value from each provider in parameter order and passes them to newInstance(), which calls the
 * engine's constructor. The encoder and parser arrive there typed as Object and are cast back, so
 * a value of the wrong class fails with a ClassCastException at that point. No engine is kept:
 * each get() builds a new one, though the providers may return shared values.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;

public final class ForumProtocolEngineImpl_Factory implements Factory<ForumProtocolEngineImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<MessageParser<Forum>> messageParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ForumManager> forumManagerProvider;

  /**
   * Its type arguments tie this engine to Forum invitations answered with ForumInvitationResponse,
   * matching the engine constructor's parameter.
   */
  private final Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider;

  public ForumProtocolEngineImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<MessageParser<Forum>> messageParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    // The providers are stored without being called, so this factory can exist before any of its
    // dependencies have been created.
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.clockProvider = clockProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.invitationFactoryProvider = invitationFactoryProvider;
  }

  @Override
  public ForumProtocolEngineImpl get() {
    // Each provider is queried on every call, so a provider that builds fresh objects gives each
    // engine its own copy; if one provider throws, the later ones are not asked and no engine is
    // returned.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), messageEncoderProvider.get(), messageParserProvider.get(), messageTrackerProvider.get(), clockProvider.get(), forumManagerProvider.get(), invitationFactoryProvider.get());
  }

  public static ForumProtocolEngineImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<MessageParser<Forum>> messageParserProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<InvitationFactory<Forum, ForumInvitationResponse>> invitationFactoryProvider) {
    return new ForumProtocolEngineImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, messageEncoderProvider, messageParserProvider, messageTrackerProvider, clockProvider, forumManagerProvider, invitationFactoryProvider);
  }

  /**
   * Works on resolved values instead of providers, so an engine can be built outside Dagger, for
   * example with stand-alone dependencies in a test.
   */
  public static ForumProtocolEngineImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, Object messageEncoder, Object messageParser,
      MessageTracker messageTracker, Clock clock, ForumManager forumManager,
      InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
    // The MessageEncoder cast checks the runtime class, while the MessageParser<Forum> cast checks
    // only MessageParser because generic arguments are erased, so a parser for another type passes
    // here and fails only when it is used.
    return new ForumProtocolEngineImpl(db, clientHelper, clientVersioningManager, (MessageEncoder) messageEncoder, (MessageParser<Forum>) messageParser, messageTracker, clock, forumManager, invitationFactory);
  }
}
