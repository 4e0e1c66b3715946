package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates, starts and stops the transport plugins.
 */
@NotNullByDefault
public interface PluginManager {
}
