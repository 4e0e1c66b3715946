package org.vallavex.bramble.api.lifecycle;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ShutdownManager {

	/**
	 * Registers a hook to run when the JVM shuts down and returns a handle for removing it.
	 */
	int addShutdownHook(Runnable hook);

	/**
	 * Removes the hook with the given handle; returns true if it was registered.
	 */
	boolean removeShutdownHook(int handle);
}
