/*
 * Builds IntroduceeProtocolEngine objects from thirteen providers covering storage, client
 * helpers, contacts, message tracking, identity and author lookup, message parsing and encoding,
 * the clock, introduction crypto, transport keys and transport properties. The constructor only
 * stores the providers. Each get() call draws one value from every provider and hands them to
 * newInstance, which calls the engine constructor. Nothing is cached here, so whether two engines
 * share dependencies depends entirely on the providers supplied.
 */
package org.vallavex.briar.introduction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;

public final class IntroduceeProtocolEngine_Factory implements Factory<IntroduceeProtocolEngine> {
  /**
   * No provider field is checked for null when stored. A null provider therefore fails with
   * NullPointerException only when get() runs, not at construction.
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

  private final Provider<IntroductionCrypto> cryptoProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  /**
   * Every provider parameter has a distinct type argument, so the compiler rejects swapped
   * providers here and in create(). That protection ends at newInstance, where some parameters are
   * plain Object.
   */
  public IntroduceeProtocolEngine_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<Clock> clockProvider,
      Provider<IntroductionCrypto> cryptoProvider, Provider<KeyManager> keyManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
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
    this.cryptoProvider = cryptoProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  @Override
  public IntroduceeProtocolEngine get() {
    // Providers are resolved in the order of newInstance's parameters, database first and
    // transport properties last. If any provider throws, the providers after it are not asked and
    // no engine exists.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactManagerProvider.get(), contactGroupFactoryProvider.get(), messageTrackerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageParserProvider.get(), messageEncoderProvider.get(), clockProvider.get(), cryptoProvider.get(), keyManagerProvider.get(), transportPropertyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same thirteen arguments in the same order. It
   * wraps them without resolving any provider.
   */
  public static IntroduceeProtocolEngine_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<MessageEncoder> messageEncoderProvider, Provider<Clock> clockProvider,
      Provider<IntroductionCrypto> cryptoProvider, Provider<KeyManager> keyManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new IntroduceeProtocolEngine_Factory(dbProvider, clientHelperProvider, contactManagerProvider, contactGroupFactoryProvider, messageTrackerProvider, identityManagerProvider, authorManagerProvider, messageParserProvider, messageEncoderProvider, clockProvider, cryptoProvider, keyManagerProvider, transportPropertyManagerProvider);
  }

  /**
   * messageParser, messageEncoder and crypto are typed Object and cast inside. Passing them in the
   * wrong order still compiles. For example, if the encoder is given as the parser, the cast to
   * MessageParser throws ClassCastException before the constructor runs.
   */
  public static IntroduceeProtocolEngine newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ContactManager contactManager,
      ContactGroupFactory contactGroupFactory, MessageTracker messageTracker,
      IdentityManager identityManager, AuthorManager authorManager, Object messageParser,
      Object messageEncoder, Clock clock, Object crypto, KeyManager keyManager,
      TransportPropertyManager transportPropertyManager) {
    // Arguments reach the engine constructor in exactly the parameter order above. Changing that
    // constructor's signature means changing this call, newInstance, get() and create() together.
    return new IntroduceeProtocolEngine(db, clientHelper, contactManager, contactGroupFactory, messageTracker, identityManager, authorManager, (MessageParser) messageParser, (MessageEncoder) messageEncoder, clock, (IntroductionCrypto) crypto, keyManager, transportPropertyManager);
  }
}
