/*
 * Builds IntroducerProtocolEngine objects from ten providers: database, client helper, contacts,
 * contact groups, message tracking, identity and author lookup, message parsing and encoding, and
 * the clock. Unlike the introducee engine factory, it takes no crypto, key manager or transport
 * property provider. Each get() call resolves all ten providers in parameter order and passes the
 * values to newInstance. No instance is kept, so each call yields whatever fresh construction the
 * providers allow.
 */
package org.vallavex.briar.introduction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;

public final class IntroducerProtocolEngine_Factory implements Factory<IntroducerProtocolEngine> {
  /**
   * Providers are stored unchecked. A null one surfaces as NullPointerException only on the first
   * get().
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The ten provider types are all distinct, so swapped providers here are compile errors rather
   * than run-time failures.
   */
  public IntroducerProtocolEngine_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroducerProtocolEngine get() {
    // If a provider throws partway through, the providers after it are skipped and no engine is
    // built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactManagerProvider.get(), contactGroupFactoryProvider.get(), messageTrackerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), clockProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only wraps the providers and asks none of them for a
   * value.
   */
  public static IntroducerProtocolEngine_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<Clock> clockProvider) {
    return new IntroducerProtocolEngine_Factory(dbProvider, clientHelperProvider, contactManagerProvider, contactGroupFactoryProvider, messageTrackerProvider, identityManagerProvider, authorManagerProvider, messageParserProvider, messageEncoderProvider, clockProvider);
  }

  /**
   * messageParser and messageEncoder arrive as Object and are cast back. Swapping them compiles
   * but throws ClassCastException at the first cast, before the engine constructor is reached.
   */
  public static IntroducerProtocolEngine newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ContactManager contactManager, ContactGroupFactory contactGroupFactory,
      MessageTracker messageTracker, IdentityManager identityManager, AuthorManager authorManager,
      Object messageParser, Object messageEncoder, Clock clock) {
    // The argument order must match the IntroducerProtocolEngine constructor exactly. A signature
    // change there requires matching edits to newInstance, get() and create().
    return new IntroducerProtocolEngine(db, clientHelper, contactManager, contactGroupFactory, messageTracker, identityManager, authorManager, (MessageParser) messageParser, (MessageEncoder) messageEncoder, clock);
  }
}
