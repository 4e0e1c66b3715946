/*
 * Builds ConnectionManagerImpl instances for the dependency graph. It holds one Provider per
 * constructor argument and, on each get, pulls a value from every provider and passes them to
 * newInstance. Nothing is cached here, so every get yields a new ConnectionManagerImpl built from
 * whatever the providers return at that moment. The static create and newInstance let callers
 * either wrap providers in a factory or build an instance directly from values.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

/**
 * The qualifier metadata names IoExecutor, the qualifier on the Executor argument, so the graph
 * supplies that executor rather than any unqualified Executor. The empty scope metadata means no
 * scope applies.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionManagerImpl_Factory implements Factory<ConnectionManagerImpl> {
  // Resolved with the IoExecutor qualifier; the other providers here are unqualified.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<StreamReaderFactory> streamReaderFactoryProvider;

  private final Provider<StreamWriterFactory> streamWriterFactoryProvider;

  private final Provider<SyncSessionFactory> syncSessionFactoryProvider;

  private final Provider<HandshakeManager> handshakeManagerProvider;

  private final Provider<ContactExchangeManager> contactExchangeManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  private final Provider<SecureRandom> secureRandomProvider;

  // Providers are stored as given and not called until get, so building the factory builds no
  // dependency.
  public ConnectionManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider,
      Provider<SyncSessionFactory> syncSessionFactoryProvider,
      Provider<HandshakeManager> handshakeManagerProvider,
      Provider<ContactExchangeManager> contactExchangeManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> secureRandomProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.streamReaderFactoryProvider = streamReaderFactoryProvider;
    this.streamWriterFactoryProvider = streamWriterFactoryProvider;
    this.syncSessionFactoryProvider = syncSessionFactoryProvider;
    this.handshakeManagerProvider = handshakeManagerProvider;
    this.contactExchangeManagerProvider = contactExchangeManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.secureRandomProvider = secureRandomProvider;
  }

  @Override
  public ConnectionManagerImpl get() {
    // Arguments go in the constructor's order, with the handshake and contact exchange managers
    // before the connection registry. The transport property manager and secure random providers
    // are called on every get as well.
    return newInstance(ioExecutorProvider.get(), keyManagerProvider.get(), streamReaderFactoryProvider.get(), streamWriterFactoryProvider.get(), syncSessionFactoryProvider.get(), handshakeManagerProvider.get(), contactExchangeManagerProvider.get(), connectionRegistryProvider.get(), transportPropertyManagerProvider.get(), secureRandomProvider.get());
  }

  // Static form of the constructor, taking the same ten providers in the same order.
  public static ConnectionManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider,
      Provider<SyncSessionFactory> syncSessionFactoryProvider,
      Provider<HandshakeManager> handshakeManagerProvider,
      Provider<ContactExchangeManager> contactExchangeManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> secureRandomProvider) {
    return new ConnectionManagerImpl_Factory(ioExecutorProvider, keyManagerProvider, streamReaderFactoryProvider, streamWriterFactoryProvider, syncSessionFactoryProvider, handshakeManagerProvider, contactExchangeManagerProvider, connectionRegistryProvider, transportPropertyManagerProvider, secureRandomProvider);
  }

  // Builds one instance from ready values without any provider, calling the package-private
  // constructor from this same package.
  public static ConnectionManagerImpl newInstance(Executor ioExecutor, KeyManager keyManager,
      StreamReaderFactory streamReaderFactory, StreamWriterFactory streamWriterFactory,
      SyncSessionFactory syncSessionFactory, HandshakeManager handshakeManager,
      ContactExchangeManager contactExchangeManager, ConnectionRegistry connectionRegistry,
      TransportPropertyManager transportPropertyManager, SecureRandom secureRandom) {
    return new ConnectionManagerImpl(ioExecutor, keyManager, streamReaderFactory, streamWriterFactory, syncSessionFactory, handshakeManager, contactExchangeManager, connectionRegistry, transportPropertyManager, secureRandom);
  }
}
