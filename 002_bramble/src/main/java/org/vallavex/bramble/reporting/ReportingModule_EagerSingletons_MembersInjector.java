/*
 * Fills the devReporter field of ReportingModule.EagerSingletons with a DevReporter taken from the
 * provider. injectMembers fetches one value per call and hands it to the static injectDevReporter,
 * which assigns the field directly. For that direct access to compile, the field must not be
 * private and must stay in this package.
 */
package org.vallavex.bramble.reporting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.reporting.DevReporter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingModule_EagerSingletons_MembersInjector implements MembersInjector<ReportingModule.EagerSingletons> {
  private final Provider<DevReporter> devReporterProvider;

  public ReportingModule_EagerSingletons_MembersInjector(
      Provider<DevReporter> devReporterProvider) {
    this.devReporterProvider = devReporterProvider;
  }

  public static MembersInjector<ReportingModule.EagerSingletons> create(
      Provider<DevReporter> devReporterProvider) {
    return new ReportingModule_EagerSingletons_MembersInjector(devReporterProvider);
  }

  @Override
  public void injectMembers(ReportingModule.EagerSingletons instance) {
    injectDevReporter(instance, devReporterProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.reporting.ReportingModule.EagerSingletons.devReporter")
  public static void injectDevReporter(ReportingModule.EagerSingletons instance,
      DevReporter devReporter) {
    // Overwrites any earlier value without a null check, so whatever the provider returns is
    // stored unchanged.
    instance.devReporter = devReporter;
  }
}
