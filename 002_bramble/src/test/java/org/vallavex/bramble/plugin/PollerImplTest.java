/*
 * Checks which contacts the poller dials and when it schedules the next poll, with every
 * collaborator played by one dynamic proxy that answers by method name. Dialled contacts and
 * scheduled delays are recorded in lists that the tests compare. Both executors run tasks inline,
 * so all work is done before eventOccurred returns.
 */
package org.vallavex.bramble.plugin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PollerImplTest {

	private final TransportId transportId = new TransportId("test");
	/**
	 * Both contacts have remote properties, but only the first reports a live connection.
	 */
	private final ContactId connected = new ContactId(1), unconnected = new ContactId(2);
	private final Map<ContactId, TransportProperties> remote = new HashMap<>();
	private final List<Object> dialled = new ArrayList<>();
	private final List<Long> delays = new ArrayList<>();
	private final PollerImpl poller;

	PollerImplTest() {
		for (ContactId c : List.of(connected, unconnected)) remote.put(c, properties());
		// One fake for the scheduler, the connection manager and registry, the property
		// manager, the plugin manager and its one active plugin, and that plugin's connections
		Object fake = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {
				TaskScheduler.class, ConnectionManager.class, ConnectionRegistry.class,
				TransportPropertyManager.class, PluginManager.class, Plugin.class,
				DuplexTransportConnection.class},
				(proxy, method, args) -> switch (method.getName()) {
					case "schedule" -> {
						// The delay is the third argument and its unit the fourth; storing
						// milliseconds lets tests compare plain numbers.
						delays.add(((TimeUnit) args[3]).toMillis((Long) args[2]));
						// A no-op handle, since the tests never cancel a poll.
						yield (Cancellable) () -> {
						};
					}
					// Records the contact passed as the first argument of each dial.
					case "manageOutgoingConnection" -> dialled.add(args[0]);
					case "isConnected" -> args[0].equals(connected);
					// The one-argument form returns every contact's properties; a longer call gets
					// one contact's entry.
					case "getRemoteProperties" -> args.length == 1 ? remote : remote.get(args[0]);
					// The proxy itself is the only plugin: active, with this transport's id and a
					// 60 000 polling interval, and its connections are the proxy too.
					case "getPlugins" -> List.of(proxy);
					case "getId" -> transportId;
					case "isActive" -> true;
					case "getPollingInterval" -> 60_000;
					case "createConnection" -> proxy;
					// Every other method returns null.
					default -> null;
				});
		Executor direct = Runnable::run;
		// The random source and the clock are not used for these rules
		poller = new PollerImpl(direct, direct, (TaskScheduler) fake, (ConnectionManager) fake,
				(ConnectionRegistry) fake, (PluginManager) fake, (TransportPropertyManager) fake,
				null, null);
	}

	@Test
	void transportActiveDialsOnlyContactsNotConnectedThenPollsAtInterval() {
		poller.eventOccurred(new TransportActiveEvent(transportId));
		assertEquals(List.of(unconnected), dialled);
		// Of the two contacts only the unconnected one is dialled, and one poll is scheduled at
		// the plugin's 60 000 interval.
		assertEquals(List.of(60_000L), delays);
	}

	@Test
	void newContactIsDialled() {
		ContactId added = new ContactId(3);
		// Properties go in before the event, so the poller finds an entry for the new contact.
		remote.put(added, properties());
		poller.eventOccurred(new ContactAddedEvent(added));
		assertEquals(List.of(added), dialled);
	}

	private static TransportProperties properties() {
		TransportProperties p = new TransportProperties();
		p.put("address", "somewhere");
		return p;
	}
}
