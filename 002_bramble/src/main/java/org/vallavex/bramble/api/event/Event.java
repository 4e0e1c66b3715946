package org.vallavex.bramble.api.event;

/**
 * An event broadcast on the {@link EventBus}.
 */
public abstract class Event {
}
