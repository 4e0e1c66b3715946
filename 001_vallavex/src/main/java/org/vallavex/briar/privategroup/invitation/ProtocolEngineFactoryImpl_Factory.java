/*
 * Creates ProtocolEngineFactoryImpl objects for Dagger by holding one Provider for each of the
 * eleven constructor arguments. get() asks every provider for a value and hands the results to
 * newInstance, which calls the constructor; create simply wraps a set of providers in a new
 * factory. The providers must be given in constructor order, because both the field assignments
 * and the argument list of get() rely on position, and most parameters have distinct types that
 * the compiler will check.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtocolEngineFactoryImpl_Factory implements Factory<ProtocolEngineFactoryImpl> {
  // Each final provider field matches one ProtocolEngineFactoryImpl constructor parameter in the
  // same order, fixed for the factory's lifetime.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<GroupMessageFactory> groupMessageFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<Clock> clockProvider;

  // No null checks are made here; a null provider fails only later, when get() dereferences it.
  public ProtocolEngineFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<GroupMessageFactory> groupMessageFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.groupMessageFactoryProvider = groupMessageFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ProtocolEngineFactoryImpl get() {
    // Reads all eleven providers from left to right, so the first one that throws stops the rest
    // and no instance is built; no caching happens, so each successful call yields a new
    // ProtocolEngineFactoryImpl.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), privateGroupManagerProvider.get(), privateGroupFactoryProvider.get(), groupMessageFactoryProvider.get(), identityManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), messageTrackerProvider.get(), clockProvider.get());
  }

  // Equivalent to the public constructor; it adds no caching or checks, so two calls give two
  // separate factories.
  public static ProtocolEngineFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<GroupMessageFactory> groupMessageFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider) {
    return new ProtocolEngineFactoryImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, privateGroupManagerProvider, privateGroupFactoryProvider, groupMessageFactoryProvider, identityManagerProvider, messageParserProvider, messageEncoderProvider, messageTrackerProvider, clockProvider);
  }

  // The parser and encoder arrive typed as Object, so this public method's signature names neither
  // interface; the casts below restore their types.
  public static ProtocolEngineFactoryImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      PrivateGroupManager privateGroupManager, PrivateGroupFactory privateGroupFactory,
      GroupMessageFactory groupMessageFactory, IdentityManager identityManager,
      Object messageParser, Object messageEncoder, MessageTracker messageTracker, Clock clock) {
    // A parser or encoder of another runtime type makes the cast throw ClassCastException before
    // the constructor runs, while null passes the cast unchanged.
    return new ProtocolEngineFactoryImpl(db, clientHelper, clientVersioningManager, privateGroupManager, privateGroupFactory, groupMessageFactory, identityManager, (MessageParser) messageParser, (MessageEncoder) messageEncoder, messageTracker, clock);
  }
}
