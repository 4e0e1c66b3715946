/*
 * An immutable event that carries the lifecycle state just entered, for listeners on the event bus
 * to read.
 */
package org.vallavex.bramble.api.lifecycle.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the lifecycle manager enters a new state.
 */
@Immutable
@NotNullByDefault
public class LifecycleEvent extends Event {

	private final LifecycleState state;

	public LifecycleEvent(LifecycleState state) {
		this.state = state;
	}

	/**
	 * Returns the state given at construction, which never changes afterwards.
	 */
	public LifecycleState getLifecycleState() {
		return state;
	}
}
