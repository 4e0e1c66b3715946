/*
 * Routes key operations to one TransportKeyManager per transport of the plugin config, built once
 * in the constructor, after which the map is only read. Starting the service loads every
 * transport's keys in one database transaction, adding a contact derives keys for every transport
 * inside the caller's transaction, and stream lookups open their own transaction for the chosen
 * transport. A removed contact's keys are dropped from memory only, through the event bus.
 */
package org.vallavex.bramble.transport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Holds a transport key manager for each transport of the plugin config; loads their keys when
 * the services start and forgets a removed contact's keys.
 */
@ThreadSafe
@NotNullByDefault
class KeyManagerImpl implements KeyManager, Service, EventListener {

	private final DatabaseComponent db;
	/**
	 * Keyed by transport ID; filled in the constructor and never changed, so a transport absent
	 * from the config has no manager.
	 */
	private final Map<TransportId, TransportKeyManager> managers = new HashMap<>();

	@Inject
	KeyManagerImpl(DatabaseComponent db, @DatabaseExecutor Executor dbExecutor,
			PluginConfig pluginConfig, TransportCrypto transportCrypto,
			TransportKeyManagerFactory transportKeyManagerFactory) {
		this.db = db;
		for (PluginFactory f : pluginConfig.getPluginFactories()) {
			TransportId t = f.getId();
			managers.put(t, transportKeyManagerFactory.createTransportKeyManager(t));
		}
	}

	@Override
	public void startService() throws ServiceException {
		try {
			db.transaction(true, txn -> {
				// A DbException stops the load and reaches the caller as a ServiceException.
				for (TransportKeyManager m : managers.values()) m.loadKeys(txn);
			});
		} catch (DbException e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public void stopService() {
	}

	@Override
	public void addContact(Transaction txn, ContactId c, SecretKey rootKey, boolean alice)
			throws DbException {
		for (TransportKeyManager m : managers.values()) m.addContact(txn, c, rootKey, alice);
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(ContactId c, TransportId t) throws DbException {
		TransportKeyManager m = managers.get(t);
		// Unknown transport: null, without opening a transaction.
		if (m == null) return null;
		// The lookup updates stored stream counters, so it gets a transaction of its own.
		return db.transactionWithResult(false, txn -> m.getStreamContext(txn, c));
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(TransportId t, byte[] tag) throws DbException {
		TransportKeyManager m = managers.get(t);
		if (m == null) return null;
		return db.transactionWithResult(false, txn -> m.getStreamContext(txn, tag));
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof ContactRemovedEvent r) {
			// Only the in-memory keys and expected tags are dropped here; no transaction is used.
			for (TransportKeyManager m : managers.values()) m.removeContact(r.getContactId());
		}
	}
}
