/*
 * Events drive all the work here. A new contact gets one connection attempt over each active
 * plugin. A transport becoming active starts a self-rescheduling poll for its plugin, and a
 * transport going inactive cancels that plugin's next scheduled poll. Each poll reads the remote
 * properties of every contact on the transport and attempts the contacts that are not yet
 * connected. nextPolls keeps at most one pending poll per transport, and the connecting set stops
 * two attempts to the same contact from overlapping, even across transports.
 */
package org.vallavex.bramble.plugin;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Connects to the contacts that are not connected: over a transport when it becomes active and
 * then at its plugin's polling interval, and to a new contact over every active transport.
 */
@ThreadSafe
@NotNullByDefault
class PollerImpl implements Poller, EventListener {

	private static final Logger LOG = getLogger(PollerImpl.class.getName());

	private final Executor ioExecutor, wakefulIoExecutor;
	private final TaskScheduler scheduler;
	private final ConnectionManager connectionManager;
	private final ConnectionRegistry connectionRegistry;
	private final PluginManager pluginManager;
	private final TransportPropertyManager transportPropertyManager;
	/**
	 * Maps each transport id to its next scheduled poll. An entry is replaced on each poll and
	 * removed when the transport goes inactive.
	 */
	private final Map<TransportId, Cancellable> nextPolls = new ConcurrentHashMap<>();
	/**
	 * Contacts with an outgoing attempt in flight, over any transport.
	 */
	private final Set<ContactId> connecting = ConcurrentHashMap.newKeySet();

	@Inject
	PollerImpl(@IoExecutor Executor ioExecutor, @WakefulIoExecutor Executor wakefulIoExecutor,
			TaskScheduler scheduler, ConnectionManager connectionManager,
			ConnectionRegistry connectionRegistry, PluginManager pluginManager,
			TransportPropertyManager transportPropertyManager, SecureRandom random,
			Clock clock) {
		this.ioExecutor = ioExecutor;
		this.wakefulIoExecutor = wakefulIoExecutor;
		this.scheduler = scheduler;
		this.connectionManager = connectionManager;
		this.connectionRegistry = connectionRegistry;
		this.pluginManager = pluginManager;
		this.transportPropertyManager = transportPropertyManager;
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof ContactAddedEvent) {
			ContactId c = ((ContactAddedEvent) e).getContactId();
			for (Plugin p : pluginManager.getPlugins()) {
				if (p.isActive()) ioExecutor.execute(() -> connectToContact(c, p));
			}
		} else if (e instanceof TransportActiveEvent) {
			TransportId t = ((TransportActiveEvent) e).getTransportId();
			for (Plugin p : pluginManager.getPlugins()) if (p.getId().equals(t)) poll(p);
		} else if (e instanceof TransportInactiveEvent) {
			// Each poll schedules the next one, so cancelling the pending poll stops the chain.
			Cancellable next = nextPolls.remove(((TransportInactiveEvent) e).getTransportId());
			if (next != null) next.cancel();
		}
	}

	/**
	 * If reading the contact's properties fails, the error is logged and this contact is skipped
	 * on this transport.
	 */
	private void connectToContact(ContactId c, Plugin p) {
		try {
			connect(c, p, transportPropertyManager.getRemoteProperties(c, p.getId()));
		} catch (DbException e) {
			LOG.log(WARNING, "Reading the contact's properties failed", e);
		}
	}

	private void poll(Plugin p) {
		// An inactive plugin is neither attempted nor rescheduled, which ends its polling chain.
		if (!p.isActive()) return;
		ioExecutor.execute(() -> {
			try {
				transportPropertyManager.getRemoteProperties(p.getId())
						.forEach((c, properties) -> connect(c, p, properties));
			} catch (DbException e) {
				LOG.log(WARNING, "Reading the contacts' properties failed", e);
			}
		});
		// The next poll is scheduled at once rather than after this round's attempts finish, so
		// rounds start one polling interval apart, for example every 60000 ms if the plugin
		// reports 60000.
		Cancellable next = scheduler.schedule(() -> poll(p), ioExecutor,
				p.getPollingInterval(), MILLISECONDS);
		// Cancelling the replaced poll keeps a single chain per transport when
		// TransportActiveEvent arrives again while a chain is already running.
		Cancellable previous = nextPolls.put(p.getId(), next);
		if (previous != null) previous.cancel();
	}

	private void connect(ContactId c, Plugin p, TransportProperties properties) {
		// Skips contacts that have no properties on this transport, are already connected, or are
		// already being attempted. connecting.add tests and claims the contact in one step, so two
		// threads cannot both start an attempt.
		if (properties.isEmpty() || connectionRegistry.isConnected(c) || !connecting.add(c))
			return;
		wakefulIoExecutor.execute(() -> {
			try {
				DuplexTransportConnection d = p.createConnection(properties);
				if (d != null) connectionManager.manageOutgoingConnection(c, p.getId(), d);
			} finally {
				connecting.remove(c);
			}
		});
	}
}
