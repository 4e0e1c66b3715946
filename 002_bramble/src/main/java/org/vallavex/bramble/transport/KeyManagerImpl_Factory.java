/*
 * Supplies KeyManagerImpl objects to Dagger: create stores five providers, and each get() asks
 * every provider for a value and passes them in constructor order to newInstance, which runs the
 * KeyManagerImpl constructor. Nothing is cached here, so every get() call constructs a new
 * KeyManagerImpl.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.plugin.PluginConfig;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class KeyManagerImpl_Factory implements Factory<KeyManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  // Must be the DatabaseExecutor-qualified binding; any other Executor provider has the same type
  // and would still compile.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider;

  public KeyManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<PluginConfig> pluginConfigProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.pluginConfigProvider = pluginConfigProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.transportKeyManagerFactoryProvider = transportKeyManagerFactoryProvider;
  }

  @Override
  public KeyManagerImpl get() {
    // Each call draws from every provider again, so an unscoped dependency is a fresh object for
    // each KeyManagerImpl built.
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), pluginConfigProvider.get(), transportCryptoProvider.get(), transportKeyManagerFactoryProvider.get());
  }

  public static KeyManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<PluginConfig> pluginConfigProvider,
      Provider<TransportCrypto> transportCryptoProvider,
      Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider) {
    return new KeyManagerImpl_Factory(dbProvider, dbExecutorProvider, pluginConfigProvider, transportCryptoProvider, transportKeyManagerFactoryProvider);
  }

  // The last parameter is typed Object and cast back at the constructor call, so a value of the
  // wrong type fails there with ClassCastException rather than at compile time.
  public static KeyManagerImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      PluginConfig pluginConfig, TransportCrypto transportCrypto,
      Object transportKeyManagerFactory) {
    return new KeyManagerImpl(db, dbExecutor, pluginConfig, transportCrypto, (TransportKeyManagerFactory) transportKeyManagerFactory);
  }
}
