package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BackoffFactory {

	/**
	 * Returns a backoff whose interval starts at minInterval and is multiplied by base with each
	 * increment, up to maxInterval.
	 */
	Backoff createBackoff(int minInterval, int maxInterval, double base);
}
