/*
 * Receives the events broadcast on an EventBus it has been added to.
 */
package org.vallavex.bramble.api.event;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface EventListener {

	void eventOccurred(Event e);
}
