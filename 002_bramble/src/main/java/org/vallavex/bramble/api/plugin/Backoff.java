package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A polling interval that grows while polling finds nothing.
 */
@NotNullByDefault
public interface Backoff {

	int getPollingInterval();

	void increment();

	void reset();
}
