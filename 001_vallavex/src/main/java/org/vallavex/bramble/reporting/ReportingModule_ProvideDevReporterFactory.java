/*
 * Supplies the DevReporter binding by passing a DevReporterImpl and the EventBus through
 * ReportingModule.provideDevReporter. Whatever that module method does with the two, and whatever
 * it returns, becomes the bound DevReporter.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.reporting.DevReporter;

public final class ReportingModule_ProvideDevReporterFactory implements Factory<DevReporter> {
  private final ReportingModule module;

  private final Provider<DevReporterImpl> devReporterProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReportingModule_ProvideDevReporterFactory(ReportingModule module,
      Provider<DevReporterImpl> devReporterProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.devReporterProvider = devReporterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DevReporter get() {
    return provideDevReporter(module, devReporterProvider.get(), eventBusProvider.get());
  }

  public static ReportingModule_ProvideDevReporterFactory create(ReportingModule module,
      Provider<DevReporterImpl> devReporterProvider, Provider<EventBus> eventBusProvider) {
    return new ReportingModule_ProvideDevReporterFactory(module, devReporterProvider, eventBusProvider);
  }

  /**
   * The implementation arrives as Object and is cast to DevReporterImpl before the module call, so
   * an object of another type fails with ClassCastException. A null result from the module fails
   * with a NullPointerException carrying the message below instead of being returned.
   */
  public static DevReporter provideDevReporter(ReportingModule instance,
      Object devReporter, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideDevReporter((DevReporterImpl) devReporter, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
