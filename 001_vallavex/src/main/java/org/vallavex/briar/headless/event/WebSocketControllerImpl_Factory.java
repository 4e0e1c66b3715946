/*
 * Builds a WebSocketControllerImpl around the single Executor it receives; each get() reads the
 * executor provider once and constructs a new controller with it.
 */
package org.vallavex.briar.headless.event;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WebSocketControllerImpl_Factory implements Factory<WebSocketControllerImpl> {
  private final Provider<Executor> ioExecutorProvider;

  public WebSocketControllerImpl_Factory(Provider<Executor> ioExecutorProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public WebSocketControllerImpl get() {
    return newInstance(ioExecutorProvider.get());
  }

  public static WebSocketControllerImpl_Factory create(
      Provider<Executor> ioExecutorProvider) {
    return new WebSocketControllerImpl_Factory(ioExecutorProvider);
  }

  /**
   * Direct way to construct the controller when the executor is already at hand.
   */
  public static WebSocketControllerImpl newInstance(Executor ioExecutor) {
    return new WebSocketControllerImpl(ioExecutor);
  }
}
