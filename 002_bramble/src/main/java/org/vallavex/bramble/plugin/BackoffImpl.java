/*
 * Polling interval that grows geometrically with each increment and drops back to the minimum on
 * reset.
 */
package org.vallavex.bramble.plugin;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class BackoffImpl implements Backoff {

	private final int minInterval, maxInterval;
	private final double base;
	private final AtomicInteger backoff = new AtomicInteger(0);

	BackoffImpl(int minInterval, int maxInterval, double base) {
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.base = base;
	}

	@Override
	public int getPollingInterval() {
		// For example, min 1000 and base 1.5 after two increments give 1000 × 2.25 = 2250. Once
		// the product passes maxInterval, even at Infinity, Math.min caps it.
		double interval = minInterval * Math.pow(base, backoff.get());
		return (int) Math.min(interval, maxInterval);
	}

	@Override
	public void increment() {
		backoff.incrementAndGet();
	}

	@Override
	public void reset() {
		backoff.set(0);
	}
}
