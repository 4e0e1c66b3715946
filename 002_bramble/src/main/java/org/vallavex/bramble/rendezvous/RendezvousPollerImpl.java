/*
 * Keeps one rendezvous endpoint per pending contact and drives each contact's state from a
 * periodic poll. startService schedules poll on the IO executor with a 30-second fixed delay. An
 * added pending contact or a newly active transport triggers an extra poll, and a removed contact
 * has its endpoint closed. Each poll reads the pending contacts and our handshake keys and fails
 * contacts past the two-day expiry. For the rest it creates or reuses the endpoint, then either
 * dials or waits, depending on the key comparison. The endpoints map is shared by the poll, event
 * and shutdown paths.
 */
package org.vallavex.bramble.rendezvous;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.contact.event.PendingContactAddedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.rendezvous.RendezvousPlugin;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.logging.Level.WARNING;
import static org.vallavex.bramble.api.contact.PendingContactState.ADDING_CONTACT;
import static org.vallavex.bramble.api.contact.PendingContactState.CONNECTING;
import static org.vallavex.bramble.api.contact.PendingContactState.FAILED;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;

/**
 * Publishes a rendezvous endpoint for each pending contact on the rendezvous plugin; the party
 * in Alice's role dials the other's at each poll. Pending contacts that stay too long fail.
 */
@ThreadSafe
@NotNullByDefault
class RendezvousPollerImpl implements RendezvousPoller, Service, EventListener {

	private static final Logger LOG = Logger.getLogger(RendezvousPollerImpl.class.getName());

	private static final long POLLING_INTERVAL_MS = SECONDS.toMillis(30);
	/**
	 * A pending contact whose timestamp is more than this far behind the clock is marked FAILED;
	 * the value is 2 days, or 172,800,000 ms.
	 */
	static final long EXPIRY_MS = DAYS.toMillis(2);

	private final Executor ioExecutor;
	private final TaskScheduler scheduler;
	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final TransportCrypto transportCrypto;
	private final RendezvousCrypto rendezvousCrypto;
	private final PluginManager pluginManager;
	private final ConnectionManager connectionManager;
	private final Clock clock;
	/**
	 * Endpoints by pending contact. An entry is added when a poll first creates the endpoint, and
	 * removed when the contact expires, is removed, or the service stops. The map is concurrent
	 * because the event and shutdown paths remove entries outside the poll's lock.
	 */
	private final Map<PendingContactId, RendezvousEndpoint> endpoints =
			new ConcurrentHashMap<>();
	/**
	 * Handle of the scheduled polling task, null until startService runs. It is volatile so that
	 * stopService sees the value set on another thread.
	 */
	@Nullable
	private volatile Cancellable polling;

	@Inject
	RendezvousPollerImpl(@IoExecutor Executor ioExecutor, TaskScheduler scheduler,
			DatabaseComponent db, IdentityManager identityManager,
			TransportCrypto transportCrypto, RendezvousCrypto rendezvousCrypto,
			PluginManager pluginManager, ConnectionManager connectionManager,
			EventBus eventBus, Clock clock) {
		this.ioExecutor = ioExecutor;
		this.scheduler = scheduler;
		this.db = db;
		this.identityManager = identityManager;
		this.transportCrypto = transportCrypto;
		this.rendezvousCrypto = rendezvousCrypto;
		this.pluginManager = pluginManager;
		this.connectionManager = connectionManager;
		this.clock = clock;
	}

	@Override
	public void startService() {
		// The initial delay is 0, so the first poll runs as soon as the IO executor takes it.
		polling = scheduler.scheduleWithFixedDelay(this::poll, ioExecutor, 0,
				POLLING_INTERVAL_MS, MILLISECONDS);
	}

	@Override
	public void stopService() {
		Cancellable p = polling;
		// Cancelling stops further scheduled polls. The endpoints are then closed one by one; the
		// concurrent map lets closeEndpoint remove entries while the key set is being walked.
		if (p != null) p.cancel();
		for (PendingContactId id : endpoints.keySet()) closeEndpoint(id);
	}

	@Override
	public void eventOccurred(Event e) {
		// Either event can make an endpoint possible, so a poll runs now rather than up to 30
		// seconds later. It runs on the IO executor, not the event thread, and the poll lock
		// serialises it with scheduled runs.
		if (e instanceof PendingContactAddedEvent || e instanceof TransportActiveEvent) {
			ioExecutor.execute(this::poll);
		} else if (e instanceof PendingContactRemovedEvent) {
			// Closes the removed contact's endpoint and forgets it straight away, without waiting
			// for a poll.
			closeEndpoint(((PendingContactRemovedEvent) e).getId());
		}
	}

	/**
	 * Synchronized so that scheduled and event-triggered polls never overlap. This keeps the
	 * get-then-put on endpoints from creating two endpoints for one contact.
	 */
	synchronized void poll() {
		try {
			// The contacts and the keys are both read before the loop, so one poll works from a
			// single snapshot.
			Collection<PendingContact> pending =
					db.transactionWithResult(true, db::getPendingContacts);
			KeyPair ourKeys = db.transactionWithResult(true, identityManager::getHandshakeKeys);
			long now = clock.currentTimeMillis();
			for (PendingContact p : pending) {
				// FAILED contacts are left alone: they get no endpoint and no state change.
				if (p.getState() == FAILED) continue;
				// Example: a timestamp 172,800,001 ms before now exceeds EXPIRY_MS, so the
				// endpoint is closed and the state set to FAILED. At exactly 172,800,000 ms the
				// contact is still polled.
				if (now - p.getTimestamp() > EXPIRY_MS) {
					closeEndpoint(p.getId());
					setState(p, FAILED);
				} else {
					poll(p, ourKeys);
				}
			}
		} catch (DbException e) {
			// A database error ends this poll, and the next scheduled run tries again.
			LOG.log(WARNING, "Polling pending contacts failed", e);
		}
	}

	private void poll(PendingContact p, KeyPair ourKeys) throws DbException {
		RendezvousPlugin plugin = getRendezvousPlugin();
		// With no rendezvous plugin, or one not yet active, nothing is done. A later
		// TransportActiveEvent triggers another poll.
		if (plugin == null || !plugin.isActive()) return;
		// The role decides which derived key material counts as ours and whether this side dials.
		boolean alice = transportCrypto.isAlice(p.getPublicKey(), ourKeys);
		RendezvousEndpoint endpoint = endpoints.get(p.getId());
		// An endpoint is created once and cached, so later polls reuse it until it is closed.
		if (endpoint == null) {
			try {
				// The static master key comes from the contact's public key and our key pair. Two
				// key materials are derived from it, first for our role and then for the other
				// role. The callback passes any incoming connection to connected.
				SecretKey key = rendezvousCrypto.deriveStaticMasterKey(p.getPublicKey(), ourKeys,
						alice);
				endpoint = plugin.createRendezvousEndpoint(
						rendezvousCrypto.deriveKeyMaterial(key, plugin.getId(), alice),
						rendezvousCrypto.deriveKeyMaterial(key, plugin.getId(), !alice),
						d -> connected(p, plugin, d));
			} catch (GeneralSecurityException | IOException e) {
				// On failure nothing is cached, so the next poll tries to create the endpoint
				// again.
				LOG.log(WARNING, "No rendezvous endpoint", e);
				return;
			}
			endpoints.put(p.getId(), endpoint);
		}
		// The non-Alice side does not dial. It waits for the other side's connection to arrive
		// through the endpoint callback.
		if (!alice) {
			setState(p, WAITING_FOR_CONNECTION);
			return;
		}
		// The state goes to CONNECTING before the dial. A null result from connect falls back to
		// WAITING_FOR_CONNECTION, and the next poll dials again.
		setState(p, CONNECTING);
		DuplexTransportConnection d = endpoint.connect();
		if (d == null) setState(p, WAITING_FOR_CONNECTION);
		else connected(p, plugin, d);
	}

	/**
	 * Used by both the dialling path and the endpoint's incoming callback. A failure to store
	 * ADDING_CONTACT is only logged, so the connection is still handed to the connection manager.
	 */
	private void connected(PendingContact p, Plugin plugin, DuplexTransportConnection d) {
		try {
			setState(p, ADDING_CONTACT);
		} catch (DbException e) {
			LOG.log(WARNING, "Pending contact state not stored", e);
		}
		connectionManager.managePendingContactConnection(p, plugin.getId(), d);
	}

	@Nullable
	private RendezvousPlugin getRendezvousPlugin() {
		for (Plugin p : pluginManager.getPlugins()) {
			if (p instanceof RendezvousPlugin) return (RendezvousPlugin) p;
		}
		return null;
	}

	private void setState(PendingContact p, PendingContactState s) throws DbException {
		// Each state change runs in its own transaction, apart from the reads that started the
		// poll.
		db.transaction(false, txn -> db.setPendingContactState(txn, p.getId(), s));
	}

	private void closeEndpoint(PendingContactId id) {
		// The entry is removed before the endpoint is closed. A second call for the same ID then
		// finds nothing and does not close the endpoint twice.
		RendezvousEndpoint endpoint = endpoints.remove(id);
		if (endpoint != null) endpoint.close();
	}
}
