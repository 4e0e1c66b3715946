package org.vallavex.bramble.api.plugin;

/**
 * Thrown when a plugin cannot be started or stopped.
 */
public class PluginException extends Exception {

	public PluginException(String message) {
		super(message);
	}

	public PluginException(Throwable cause) {
		super(cause);
	}
}
