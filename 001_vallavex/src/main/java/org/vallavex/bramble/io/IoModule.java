/*
 * Binds the TimeoutMonitor interface to TimeoutMonitorImpl, returned unchanged and kept as one
 * instance per component.
 */
package org.vallavex.bramble.io;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.io.TimeoutMonitor;

@Module
public class IoModule {

	@Provides
	@Singleton
	TimeoutMonitor provideTimeoutMonitor(TimeoutMonitorImpl timeoutMonitor) {
		return timeoutMonitor;
	}
}
