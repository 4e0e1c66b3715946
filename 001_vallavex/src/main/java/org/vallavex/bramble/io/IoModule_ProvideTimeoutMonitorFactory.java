/*
 * Produces the TimeoutMonitor binding by resolving a TimeoutMonitorImpl and passing it through
 * IoModule.provideTimeoutMonitor, which returns it as the interface. Each get() call asks the
 * provider again. The singleton scope declared on the module method is not enforced in this class,
 * so any caching must come from whatever wraps this factory.
 */
package org.vallavex.bramble.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.io.TimeoutMonitor;

public final class IoModule_ProvideTimeoutMonitorFactory implements Factory<TimeoutMonitor> {
  private final IoModule module;
  private final Provider<TimeoutMonitorImpl> timeoutMonitorProvider;

  public IoModule_ProvideTimeoutMonitorFactory(
      IoModule module, Provider<TimeoutMonitorImpl> timeoutMonitorProvider) {
    this.module = module;
    this.timeoutMonitorProvider = timeoutMonitorProvider;
  }

  @Override
  public TimeoutMonitor get() {
    return Preconditions.checkNotNull(
        module.provideTimeoutMonitor(timeoutMonitorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IoModule_ProvideTimeoutMonitorFactory create(
      IoModule module, Provider<TimeoutMonitorImpl> timeoutMonitorProvider) {
    return new IoModule_ProvideTimeoutMonitorFactory(module, timeoutMonitorProvider);
  }

  /**
   * Accepts the implementation as Object and casts it, throwing ClassCastException on any other
   * type. A null return from the module method is rejected with the fixed message.
   */
  public static TimeoutMonitor provideTimeoutMonitor(
      IoModule instance, Object timeoutMonitor) {
    return Preconditions.checkNotNull(
        instance.provideTimeoutMonitor((TimeoutMonitorImpl) timeoutMonitor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
