package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface Plugin {

	TransportId getId();

	/**
	 * Starts the plugin; the plugin manager calls this on its I/O executor.
	 */
	void start() throws PluginException;

	void stop();
}
