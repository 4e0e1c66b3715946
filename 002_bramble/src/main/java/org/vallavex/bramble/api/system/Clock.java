/*
 * Supplies the current time in milliseconds and a sleep that can be interrupted.
 */
package org.vallavex.bramble.api.system;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface Clock {

	long currentTimeMillis();

	void sleep(long milliseconds) throws InterruptedException;
}
