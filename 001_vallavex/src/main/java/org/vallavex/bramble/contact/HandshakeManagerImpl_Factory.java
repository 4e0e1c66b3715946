/*
 * Builds HandshakeManagerImpl instances for Dagger from seven providers: the database, identity
 * and contact managers, transport and handshake crypto, and the record reader and writer
 * factories. create wraps the providers in a factory. Its get takes one value from each provider
 * and passes them to the constructor. newInstance takes values that are already resolved, for
 * callers that build the object directly.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

public final class HandshakeManagerImpl_Factory implements Factory<HandshakeManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<HandshakeCrypto> handshakeCryptoProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public HandshakeManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<HandshakeCrypto> handshakeCryptoProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.handshakeCryptoProvider = handshakeCryptoProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public HandshakeManagerImpl get() {
    return new HandshakeManagerImpl(dbProvider.get(), identityManagerProvider.get(), contactManagerProvider.get(), transportCryptoProvider.get(), handshakeCryptoProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps no cache, so two calls give two
   * independent factories.
   */
  public static HandshakeManagerImpl_Factory create(
      Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<HandshakeCrypto> handshakeCryptoProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new HandshakeManagerImpl_Factory(dbProvider, identityManagerProvider, contactManagerProvider, transportCryptoProvider, handshakeCryptoProvider, recordReaderFactoryProvider, recordWriterFactoryProvider);
  }

  /**
   * Accepts the handshake crypto as Object and casts it to HandshakeCrypto when constructing, so a
   * value of any other type fails with ClassCastException at run time rather than at compile time.
   */
  public static HandshakeManagerImpl newInstance(DatabaseComponent db,
      IdentityManager identityManager, ContactManager contactManager,
      TransportCrypto transportCrypto, Object handshakeCrypto,
      RecordReaderFactory recordReaderFactory,
      RecordWriterFactory recordWriterFactory) {
    return new HandshakeManagerImpl(db, identityManager, contactManager, transportCrypto, (HandshakeCrypto) handshakeCrypto, recordReaderFactory, recordWriterFactory);
  }
}
