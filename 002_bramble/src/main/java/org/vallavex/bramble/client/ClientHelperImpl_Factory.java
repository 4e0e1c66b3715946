/*
 * Constructs ClientHelperImpl from eight collaborators: the database component, the message
 * factory, the BDF reader and writer factories, the metadata parser and encoder, the crypto
 * component and the author factory. Each comes from its own provider, held in a final field set
 * once by the constructor. get resolves them all and hands them to newInstance, which calls the
 * ClientHelperImpl constructor, while create is the static entry a component uses to wire the
 * providers.
 */
package org.vallavex.bramble.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientHelperImpl_Factory implements Factory<ClientHelperImpl> {
  // Providers are stored rather than their values, so each dependency is looked up anew whenever
  // get runs.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<BdfWriterFactory> bdfWriterFactoryProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<AuthorFactory> authorFactoryProvider;

  public ClientHelperImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider) {
    this.dbProvider = dbProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
    this.bdfWriterFactoryProvider = bdfWriterFactoryProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.cryptoProvider = cryptoProvider;
    this.authorFactoryProvider = authorFactoryProvider;
  }

  // Calls every provider exactly once per call, left to right in constructor order, and returns a
  // new ClientHelperImpl each time, so two calls produce two distinct objects.
  @Override
  public ClientHelperImpl get() {
    return newInstance(dbProvider.get(), messageFactoryProvider.get(), bdfReaderFactoryProvider.get(), bdfWriterFactoryProvider.get(), metadataParserProvider.get(), metadataEncoderProvider.get(), cryptoProvider.get(), authorFactoryProvider.get());
  }

  public static ClientHelperImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<BdfWriterFactory> bdfWriterFactoryProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<CryptoComponent> cryptoProvider,
      Provider<AuthorFactory> authorFactoryProvider) {
    // The providers are passed in the same order the constructor assigns them to fields, one to
    // one.
    return new ClientHelperImpl_Factory(dbProvider, messageFactoryProvider, bdfReaderFactoryProvider, bdfWriterFactoryProvider, metadataParserProvider, metadataEncoderProvider, cryptoProvider, authorFactoryProvider);
  }

  // Bypasses providers entirely: values are forwarded in the same order to the constructor, so
  // callers supply them as database, message factory, reader factory, writer factory, parser,
  // encoder, crypto, author factory.
  public static ClientHelperImpl newInstance(DatabaseComponent db, MessageFactory messageFactory,
      BdfReaderFactory bdfReaderFactory, BdfWriterFactory bdfWriterFactory,
      MetadataParser metadataParser, MetadataEncoder metadataEncoder, CryptoComponent crypto,
      AuthorFactory authorFactory) {
    return new ClientHelperImpl(db, messageFactory, bdfReaderFactory, bdfWriterFactory, metadataParser, metadataEncoder, crypto, authorFactory);
  }
}
