/*
 * Fixed set of the plugin factories that the plugin manager is configured with.
 */
package org.vallavex.bramble.api.plugin;

import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The plugin factories of the transports this program uses.
 */
@Immutable
@NotNullByDefault
public class PluginConfig {

	private final List<PluginFactory> factories;

	public PluginConfig(PluginFactory... factories) {
		// List.of copies the given factories into an unmodifiable list, so callers of
		// getPluginFactories cannot change it; a null factory makes construction throw
		// NullPointerException.
		this.factories = List.of(factories);
	}

	public Collection<PluginFactory> getPluginFactories() {
		return factories;
	}
}
