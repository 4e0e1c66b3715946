/*
 * Checks the expiry values against hand-worked sums, the cap at Long.MAX_VALUE and the arguments
 * that are rejected.
 */
package org.vallavex.bramble.db;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.db.ExponentialBackoff.calculateExpiry;

class ExponentialBackoffTest {

	@Test
	void expiryIsTwiceTheLatencyDoubledPerTransmission() {
		// 1000 + 2 × 50 = 1100; after two transmissions the 100 doubles twice, so 1000 + 400 =
		// 1400.
		assertEquals(1100, calculateExpiry(1000, 50, 0));
		assertEquals(1400, calculateExpiry(1000, 50, 2));
	}

	@Test
	void overflowIsCappedAtMaxValue() {
		// Both sums pass Long.MAX_VALUE and must clamp rather than wrap negative.
		assertEquals(Long.MAX_VALUE, calculateExpiry(0, Integer.MAX_VALUE, 40));
		assertEquals(Long.MAX_VALUE, calculateExpiry(Long.MAX_VALUE - 10, 50, 0));
	}

	@Test
	void rejectsInvalidArguments() {
		assertThrows(IllegalArgumentException.class, () -> calculateExpiry(-1, 50, 0));
		assertThrows(IllegalArgumentException.class, () -> calculateExpiry(0, 0, 0));
		assertThrows(IllegalArgumentException.class, () -> calculateExpiry(0, 50, -1));
	}
}
