/*
 * Builds ConnectionChooserImpl objects from a clock and an I/O executor supplied through
 * providers. get() resolves both on each call, clock first, and passes them to the constructor.
 * newInstance() does the same with values already in hand, and create() just wraps the two
 * providers.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;

public final class ConnectionChooserImpl_Factory implements Factory<ConnectionChooserImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Executor> ioExecutorProvider;

  public ConnectionChooserImpl_Factory(
      Provider<Clock> clockProvider, Provider<Executor> ioExecutorProvider) {
    this.clockProvider = clockProvider;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public ConnectionChooserImpl get() {
    return new ConnectionChooserImpl(clockProvider.get(), ioExecutorProvider.get());
  }

  public static ConnectionChooserImpl_Factory create(
      Provider<Clock> clockProvider, Provider<Executor> ioExecutorProvider) {
    return new ConnectionChooserImpl_Factory(clockProvider, ioExecutorProvider);
  }

  public static ConnectionChooserImpl newInstance(Clock clock, Executor ioExecutor) {
    return new ConnectionChooserImpl(clock, ioExecutor);
  }
}
