/*
 * Binds DevReporter to its implementation as a singleton. The EagerSingletons holder, once
 * injected, forces the reporter to be built.
 */
package org.vallavex.bramble.reporting;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.reporting.DevReporter;

@Module
public class ReportingModule {

	public static class EagerSingletons {
		@Inject
		DevReporter devReporter;
	}

	@Provides
	@Singleton
	DevReporter provideDevReporter(DevReporterImpl devReporter, EventBus eventBus) {
		return devReporter;
	}
}
