/*
 * Broadcasts events by queueing one task per event on the event executor. That task calls every
 * registered listener in registration order.
 */
package org.vallavex.bramble.event;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class EventBusImpl implements EventBus {

	/**
	 * Copy-on-write lets listeners be added or removed from any thread, even during a broadcast;
	 * each loop sees the list as it was when its iteration began.
	 */
	private final Collection<EventListener> listeners = new CopyOnWriteArrayList<>();
	private final Executor eventExecutor;

	@Inject
	EventBusImpl(@EventExecutor Executor eventExecutor) {
		this.eventExecutor = eventExecutor;
	}

	@Override
	public void addListener(EventListener l) {
		listeners.add(l);
	}

	@Override
	public void removeListener(EventListener l) {
		listeners.remove(l);
	}

	@Override
	public void broadcast(Event e) {
		eventExecutor.execute(() -> {
			// The listener list is read when the task runs, not when broadcast is called.
			for (EventListener l : listeners) l.eventOccurred(e);
		});
	}
}
