package org.vallavex.bramble.api.sync;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncSession {

	/**
	 * Runs the session until its stream ends or it is interrupted.
	 */
	void run() throws IOException;

	void interrupt();
}
