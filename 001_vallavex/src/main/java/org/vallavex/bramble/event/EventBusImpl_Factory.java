/*
 * Builds an EventBusImpl around an event Executor read from its provider, creating a new bus on
 * every get call. newInstance constructs one from an executor already at hand, and create wraps
 * the provider in a factory.
 */
package org.vallavex.bramble.event;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventBusImpl_Factory implements Factory<EventBusImpl> {
  private final Provider<Executor> eventExecutorProvider;

  public EventBusImpl_Factory(Provider<Executor> eventExecutorProvider) {
    this.eventExecutorProvider = eventExecutorProvider;
  }

  @Override
  public EventBusImpl get() {
    return newInstance(eventExecutorProvider.get());
  }

  public static EventBusImpl_Factory create(Provider<Executor> eventExecutorProvider) {
    return new EventBusImpl_Factory(eventExecutorProvider);
  }

  public static EventBusImpl newInstance(Executor eventExecutor) {
    return new EventBusImpl(eventExecutor);
  }
}
