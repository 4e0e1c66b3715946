/*
 * Builds TimeoutMonitorImpl objects from a task scheduler, an I/O executor and a clock held as
 * providers. get() resolves all three on each call and builds a fresh instance. create() only
 * stores providers and resolves nothing, and newInstance() builds from already-resolved
 * dependencies.
 */
package org.vallavex.bramble.io;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

public final class TimeoutMonitorImpl_Factory implements Factory<TimeoutMonitorImpl> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Clock> clockProvider;

  public TimeoutMonitorImpl_Factory(
      Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider,
      Provider<Clock> clockProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeoutMonitorImpl get() {
    // Argument order follows the constructor: scheduler, executor, clock. Because resolution
    // happens here, a failing provider only surfaces when an instance is requested.
    return new TimeoutMonitorImpl(
        schedulerProvider.get(), ioExecutorProvider.get(), clockProvider.get());
  }

  public static TimeoutMonitorImpl_Factory create(
      Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider,
      Provider<Clock> clockProvider) {
    return new TimeoutMonitorImpl_Factory(schedulerProvider, ioExecutorProvider, clockProvider);
  }

  public static TimeoutMonitorImpl newInstance(
      TaskScheduler scheduler, Executor ioExecutor, Clock clock) {
    return new TimeoutMonitorImpl(scheduler, ioExecutor, clock);
  }
}
