package org.vallavex.bramble.api.battery;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BatteryManager {

	/**
	 * Returns true if the device is charging or has no battery.
	 */
	boolean isCharging();
}
