/*
 * Walks a backoff from its 1000 minimum through increments to its 3000 cap, and back by reset.
 */
package org.vallavex.bramble.plugin;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.plugin.Backoff;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BackoffImplTest {

	@Test
	void intervalGrowsByBaseUpToMaximumAndResets() {
		Backoff backoff = new BackoffImpl(1000, 3000, 2);
		assertEquals(1000, backoff.getPollingInterval());
		backoff.increment();
		assertEquals(2000, backoff.getPollingInterval());
		backoff.increment();
		// 2000 × 2 = 4000 is clamped to the 3000 maximum.
		assertEquals(3000, backoff.getPollingInterval());
		backoff.reset();
		assertEquals(1000, backoff.getPollingInterval());
	}
}
