package org.vallavex.bramble.api.event;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface EventBus {

	void addListener(EventListener l);

	void removeListener(EventListener l);

	/**
	 * Notifies every listener of the event on the event executor.
	 */
	void broadcast(Event e);
}
