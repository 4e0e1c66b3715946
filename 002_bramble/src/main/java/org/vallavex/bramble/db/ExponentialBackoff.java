package org.vallavex.bramble.db;

class ExponentialBackoff {

	/**
	 * Returns now + 2 * maxLatency * 2^txCount, capped at Long.MAX_VALUE; e.g. 1000, 50, 2 gives
	 * 1400.
	 */
	static long calculateExpiry(long now, int maxLatency, int txCount) {
		if (now < 0) throw new IllegalArgumentException();
		if (maxLatency <= 0) throw new IllegalArgumentException();
		if (txCount < 0) throw new IllegalArgumentException();
		long rto = 2L * maxLatency; // Twice the maximum latency
		// Multiply the RTO by 2 ^ T
		for (int i = 0; i < txCount; i++) {
			rto <<= 1;
			if (rto < 0L) return Long.MAX_VALUE; // Overflow
		}
		long expiry = now + rto;
		// Check for overflow
		return expiry < 0L ? Long.MAX_VALUE : expiry;
	}
}
