package org.vallavex.bramble.api.plugin;

import java.util.Collection;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates, starts and stops the transport plugins.
 */
@NotNullByDefault
public interface PluginManager {

	/**
	 * Returns the plugins that have been started.
	 */
	Collection<Plugin> getPlugins();
}
