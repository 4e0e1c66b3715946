/*
 * Supplies DevReporterImpl objects for Dagger. Four providers, for the I/O executor, the crypto
 * component, the developer config and a SocketFactory, are stored at construction. They are
 * resolved only when get() runs, which passes their current values through newInstance to the
 * DevReporterImpl constructor.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.reporting.DevConfig;

public final class DevReporterImpl_Factory implements Factory<DevReporterImpl> {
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

  /**
   * Every call queries all four providers in parameter order and builds a new DevReporterImpl, so
   * nothing is cached between calls.
   */
  @Override
  public DevReporterImpl get() {
    return newInstance(ioExecutorProvider.get(), cryptoProvider.get(), devConfigProvider.get(), torSocketFactoryProvider.get());
  }

  public static DevReporterImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<DevConfig> devConfigProvider,
      Provider<SocketFactory> torSocketFactoryProvider) {
    return new DevReporterImpl_Factory(ioExecutorProvider, cryptoProvider, devConfigProvider, torSocketFactoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, bypassing the providers entirely.
   */
  public static DevReporterImpl newInstance(Executor ioExecutor, CryptoComponent crypto,
      DevConfig devConfig, SocketFactory torSocketFactory) {
    return new DevReporterImpl(ioExecutor, crypto, devConfig, torSocketFactory);
  }
}
