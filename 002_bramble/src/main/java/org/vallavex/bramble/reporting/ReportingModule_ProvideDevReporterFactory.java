/*
 * Supplies the DevReporter binding by passing a DevReporterImpl and the EventBus to
 * ReportingModule.provideDevReporter and returning its result. The singleton scope recorded in the
 * metadata is not applied here, because get() calls the module method every time it runs. Both
 * providers are also queried on every call.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.reporting.DevReporter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // The implementation arrives typed as Object and is cast back to DevReporterImpl, so any other
  // type fails with ClassCastException.
  public static DevReporter provideDevReporter(ReportingModule instance, Object devReporter,
      EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null DevReporter never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDevReporter((DevReporterImpl) devReporter, eventBus));
  }
}
