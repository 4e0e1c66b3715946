/*
 * Fills the devReporter field of a ReportingModule.EagerSingletons object from a DevReporter
 * provider. injectMembers resolves the provider once per call and delegates to injectDevReporter,
 * which writes the field.
 */
package org.vallavex.bramble.reporting;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.reporting.DevReporter;

public final class ReportingModule_EagerSingletons_MembersInjector implements MembersInjector<ReportingModule.EagerSingletons> {
  private final Provider<DevReporter> devReporterProvider;

  public ReportingModule_EagerSingletons_MembersInjector(
      Provider<DevReporter> devReporterProvider) {
    this.devReporterProvider = devReporterProvider;
  }

  public static MembersInjector<ReportingModule.EagerSingletons> create(Provider<DevReporter> devReporterProvider) {
    return new ReportingModule_EagerSingletons_MembersInjector(devReporterProvider);}

  @Override
  public void injectMembers(ReportingModule.EagerSingletons instance) {
    injectDevReporter(instance, devReporterProvider.get());
  }

  /**
   * Assigns the field with no null check. This relies on the field being visible from this
   * package, so making it private would break this method.
   */
  public static void injectDevReporter(ReportingModule.EagerSingletons instance, DevReporter devReporter) {
    instance.devReporter = devReporter;
  }
}
