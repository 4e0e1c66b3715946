/*
 * Counts live connections per contact. It broadcasts a connected event when a contact's count goes
 * from zero to one and a disconnected event when it drops back to zero. The map is only touched
 * under one lock, and events are broadcast after the lock is released.
 */
package org.vallavex.bramble.connection;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.connection.event.ContactConnectedEvent;
import org.vallavex.bramble.api.connection.event.ContactDisconnectedEvent;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class ConnectionRegistryImpl implements ConnectionRegistry {

	private final EventBus eventBus;
	private final Object lock = new Object();
	@GuardedBy("lock")
	private final Map<ContactId, Integer> connections = new HashMap<>();

	@Inject
	ConnectionRegistryImpl(EventBus eventBus, PluginConfig pluginConfig) {
		this.eventBus = eventBus;
	}

	@Override
	public void registerConnection(ContactId c) {
		boolean first;
		synchronized (lock) {
			// merge stores 1 for a new contact or adds 1 to an existing count. With one connection
			// open, a second register gives 2 and no event.
			first = connections.merge(c, 1, Integer::sum) == 1;
		}
		if (first) eventBus.broadcast(new ContactConnectedEvent(c));
	}

	@Override
	public void unregisterConnection(ContactId c) {
		boolean last;
		synchronized (lock) {
			// With a count of 2 this gives 1 and no event. With 1 it gives 0, the entry is removed
			// and isConnected turns false.
			last = connections.merge(c, -1, Integer::sum) == 0;
			if (last) connections.remove(c);
		}
		if (last) eventBus.broadcast(new ContactDisconnectedEvent(c));
	}

	@Override
	public boolean isConnected(ContactId c) {
		synchronized (lock) {
			return connections.containsKey(c);
		}
	}
}
