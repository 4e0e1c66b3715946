package org.vallavex.bramble.battery;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.battery.BatteryManager;

/**
 * For devices without a battery: always charging.
 */
@Module
public class DefaultBatteryManagerModule {

	@Provides
	BatteryManager provideBatteryManager() {
		return () -> true;
	}
}
