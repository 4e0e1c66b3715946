/*
 * Supplies ContactExchangeManagerImpl instances to the injection graph. The constructor stores
 * eleven providers, one per dependency of the manager. get resolves each provider in the order of
 * the implementation's constructor and passes the results to newInstance, which calls that
 * constructor. create is a static alternative to the constructor, and newInstance can be called
 * directly when all dependencies are already at hand. The factory keeps no state beyond the
 * providers, so each get call builds a separate manager.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

public final class ContactExchangeManagerImpl_Factory implements Factory<ContactExchangeManagerImpl> {
  /**
   * Each provider field is assigned once in the constructor and read only in get; nothing here
   * checks for null, so a null provider shows up as a NullPointerException only when get runs.
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  private final Provider<ContactExchangeCrypto> contactExchangeCryptoProvider;

  private final Provider<StreamReaderFactory> streamReaderFactoryProvider;

  private final Provider<StreamWriterFactory> streamWriterFactoryProvider;

  /**
   * Parameter order mirrors the manager's constructor and the argument order that get and
   * newInstance use.
   */
  public ContactExchangeManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider, Provider<Clock> clockProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ContactExchangeCrypto> contactExchangeCryptoProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
    this.clockProvider = clockProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.contactExchangeCryptoProvider = contactExchangeCryptoProvider;
    this.streamReaderFactoryProvider = streamReaderFactoryProvider;
    this.streamWriterFactoryProvider = streamWriterFactoryProvider;
  }

  @Override
  public ContactExchangeManagerImpl get() {
    // Each provider is queried exactly once per call, so whether two managers share a dependency
    // such as the database or clock depends entirely on what that provider returns.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get(), clockProvider.get(), contactManagerProvider.get(), identityManagerProvider.get(), transportPropertyManagerProvider.get(), contactExchangeCryptoProvider.get(), streamReaderFactoryProvider.get(), streamWriterFactoryProvider.get());
  }

  /**
   * create returns a new factory on every call and does not cache or share factories.
   */
  public static ContactExchangeManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider, Provider<Clock> clockProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<ContactExchangeCrypto> contactExchangeCryptoProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider) {
    return new ContactExchangeManagerImpl_Factory(dbProvider, clientHelperProvider, recordReaderFactoryProvider, recordWriterFactoryProvider, clockProvider, contactManagerProvider, identityManagerProvider, transportPropertyManagerProvider, contactExchangeCryptoProvider, streamReaderFactoryProvider, streamWriterFactoryProvider);
  }

  /**
   * The crypto dependency is typed Object here and cast back when the manager is constructed, so a
   * wrong argument is rejected only at run time, not at compile time.
   */
  public static ContactExchangeManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, RecordReaderFactory recordReaderFactory,
      RecordWriterFactory recordWriterFactory, Clock clock, ContactManager contactManager,
      IdentityManager identityManager, TransportPropertyManager transportPropertyManager,
      Object contactExchangeCrypto, StreamReaderFactory streamReaderFactory,
      StreamWriterFactory streamWriterFactory) {
    // The cast throws ClassCastException if contactExchangeCrypto is not a ContactExchangeCrypto;
    // a null argument passes the cast unchanged and reaches the constructor as null.
    return new ContactExchangeManagerImpl(db, clientHelper, recordReaderFactory, recordWriterFactory, clock, contactManager, identityManager, transportPropertyManager, (ContactExchangeCrypto) contactExchangeCrypto, streamReaderFactory, streamWriterFactory);
  }
}
