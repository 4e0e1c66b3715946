package org.vallavex.bramble.api.plugin;

import java.util.Collection;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates, starts and stops the transport plugins.
 */
@NotNullByDefault
public interface PluginManager {

	/**
	 * Returns the plugins, less those that failed to start.
	 */
	Collection<Plugin> getPlugins();
}
