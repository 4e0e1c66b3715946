package org.vallavex.bramble.api.plugin;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PluginFactory {

	TransportId getId();

	/**
	 * Returns a plugin, or null if this platform does not support the transport.
	 */
	@Nullable
	Plugin createPlugin(PluginCallback callback);
}
