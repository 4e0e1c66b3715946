package org.vallavex.bramble.api.plugin;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface Plugin {

	TransportId getId();

	/**
	 * Starts the plugin; the plugin manager calls this on its I/O executor.
	 */
	void start() throws PluginException;

	void stop();

	/**
	 * Returns true while the plugin can make and accept connections.
	 */
	boolean isActive();

	/**
	 * Returns the number of milliseconds until the contacts should be polled again.
	 */
	int getPollingInterval();

	/**
	 * Connects to the device with the given properties, or returns null if that fails.
	 */
	@Nullable
	DuplexTransportConnection createConnection(TransportProperties p);
}
