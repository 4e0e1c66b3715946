/*
 * Starts and stops the app's services around the lifetime of the API server.
 */
package org.vallavex.briar.headless;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BriarService {

	void start();

	void stop();
}
