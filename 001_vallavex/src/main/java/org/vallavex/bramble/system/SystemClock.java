/*
 * Clock that reads the JVM's wall clock and sleeps the calling thread.
 */
package org.vallavex.bramble.system;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Default clock implementation.
 */
@Immutable
@NotNullByDefault
class SystemClock implements Clock {

	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	@Override
	public void sleep(long milliseconds) throws InterruptedException {
		// An interrupt during the sleep reaches the caller as InterruptedException.
		Thread.sleep(milliseconds);
	}
}
