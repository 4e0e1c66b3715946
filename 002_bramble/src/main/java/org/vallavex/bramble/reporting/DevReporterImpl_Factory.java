/*
 * Builds a DevReporterImpl from four dependencies supplied by Dagger providers: an executor, a
 * crypto component, a dev configuration and a socket factory. The qualifier metadata names
 * IoExecutor. Each get() call pulls one value from every provider and passes them to newInstance.
 * The scope metadata is empty, so this factory caches nothing, and any sharing of instances
 * depends on the providers themselves.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.reporting.DevConfig;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevReporterImpl_Factory implements Factory<DevReporterImpl> {
  // Supplies the executor that goes first to the DevReporterImpl constructor.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<DevConfig> devConfigProvider;

  private final Provider<SocketFactory> torSocketFactoryProvider;

  public DevReporterImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<DevConfig> devConfigProvider,
      Provider<SocketFactory> torSocketFactoryProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.cryptoProvider = cryptoProvider;
    this.devConfigProvider = devConfigProvider;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
  }

  @Override
  public DevReporterImpl get() {
    // All four arguments are positional, so their order must match newInstance and the constructor
    // exactly. Swapping the two providers would not compile, since their types differ.
    return newInstance(ioExecutorProvider.get(), cryptoProvider.get(), devConfigProvider.get(), torSocketFactoryProvider.get());
  }

  public static DevReporterImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<DevConfig> devConfigProvider,
      Provider<SocketFactory> torSocketFactoryProvider) {
    return new DevReporterImpl_Factory(ioExecutorProvider, cryptoProvider, devConfigProvider, torSocketFactoryProvider);
  }

  public static DevReporterImpl newInstance(Executor ioExecutor, CryptoComponent crypto,
      DevConfig devConfig, SocketFactory torSocketFactory) {
    return new DevReporterImpl(ioExecutor, crypto, devConfig, torSocketFactory);
  }
}
