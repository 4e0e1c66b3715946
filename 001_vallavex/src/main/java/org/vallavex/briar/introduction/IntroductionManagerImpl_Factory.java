/*
 * Builds IntroductionManagerImpl objects from fifteen providers. These include the database,
 * client and versioning helpers, metadata parsing, message tracking, contacts, message parsing,
 * session encoding and parsing, one introducer engine, one introducee engine, introduction crypto,
 * and identity and author lookup. The constructor stores the providers unchecked. Each get() call
 * resolves every provider in parameter order and passes the values to newInstance, which casts the
 * package-typed ones and calls the manager constructor. Because both engine providers are asked on
 * every get(), building a manager also obtains one engine of each kind from those providers.
 */
package org.vallavex.briar.introduction;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;

public final class IntroductionManagerImpl_Factory implements Factory<IntroductionManagerImpl> {
  /**
   * Each field is read only in get(). A null provider stays unnoticed until then, when it throws
   * NullPointerException.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<MessageParser> messageParserProvider;

  private final Provider<SessionEncoder> sessionEncoderProvider;

  private final Provider<SessionParser> sessionParserProvider;

  /**
   * The two engine providers have different type arguments, so mixing them up here is a compile
   * error. In newInstance both become Object, where the same mistake is caught only at run time.
   */
  private final Provider<IntroducerProtocolEngine> introducerEngineProvider;

  private final Provider<IntroduceeProtocolEngine> introduceeEngineProvider;

  private final Provider<IntroductionCrypto> cryptoProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  /**
   * Parameter order here, in create() and in the field assignments must stay aligned. The distinct
   * provider types let the compiler catch most slips at this layer.
   */
  public IntroductionManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<IntroducerProtocolEngine> introducerEngineProvider,
      Provider<IntroduceeProtocolEngine> introduceeEngineProvider,
      Provider<IntroductionCrypto> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.messageParserProvider = messageParserProvider;
    this.sessionEncoderProvider = sessionEncoderProvider;
    this.sessionParserProvider = sessionParserProvider;
    this.introducerEngineProvider = introducerEngineProvider;
    this.introduceeEngineProvider = introduceeEngineProvider;
    this.cryptoProvider = cryptoProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
  }

  @Override
  public IntroductionManagerImpl get() {
    // Fifteen provider calls run left to right, database first and author manager last. If any of
    // them throws, the remaining providers are skipped and no manager is built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), contactManagerProvider.get(), messageParserProvider.get(), sessionEncoderProvider.get(), sessionParserProvider.get(), introducerEngineProvider.get(), introduceeEngineProvider.get(), cryptoProvider.get(), identityManagerProvider.get(), authorManagerProvider.get());
  }

  /**
   * Static twin of the constructor with the same fifteen providers in the same order. It resolves
   * none of them.
   */
  public static IntroductionManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<MessageParser> messageParserProvider,
      Provider<SessionEncoder> sessionEncoderProvider,
      Provider<SessionParser> sessionParserProvider,
      Provider<IntroducerProtocolEngine> introducerEngineProvider,
      Provider<IntroduceeProtocolEngine> introduceeEngineProvider,
      Provider<IntroductionCrypto> cryptoProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider) {
    return new IntroductionManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, messageTrackerProvider, contactGroupFactoryProvider, contactManagerProvider, messageParserProvider, sessionEncoderProvider, sessionParserProvider, introducerEngineProvider, introduceeEngineProvider, cryptoProvider, identityManagerProvider, authorManagerProvider);
  }

  /**
   * Six parameters are typed Object: messageParser, sessionEncoder, sessionParser,
   * introducerEngine, introduceeEngine and crypto. Each is cast back inside. Passing the
   * introducee engine where the introducer engine belongs therefore compiles, but fails with
   * ClassCastException when cast to IntroducerProtocolEngine. Likewise, swapping sessionEncoder
   * and sessionParser fails at the SessionEncoder cast.
   */
  public static IntroductionManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
      MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
      ContactManager contactManager, Object messageParser, Object sessionEncoder,
      Object sessionParser, Object introducerEngine, Object introduceeEngine, Object crypto,
      IdentityManager identityManager, AuthorManager authorManager) {
    // The argument order must match the IntroductionManagerImpl constructor exactly. Any change
    // there has to be copied into newInstance, get() and create().
    return new IntroductionManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, messageTracker, contactGroupFactory, contactManager, (MessageParser) messageParser, (SessionEncoder) sessionEncoder, (SessionParser) sessionParser, (IntroducerProtocolEngine) introducerEngine, (IntroduceeProtocolEngine) introduceeEngine, (IntroductionCrypto) crypto, identityManager, authorManager);
  }
}
