/*
 * Supplies a new SystemClock each time a Clock is injected, because this provider is unscoped.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.system.Clock;

@Module
public class ClockModule {

	@Provides
	Clock provideClock() {
		return new SystemClock();
	}
}
