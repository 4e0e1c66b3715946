/*
 * Creates, stores and serves the single local identity, which is the author plus a handshake key
 * pair. createIdentity only builds the identity in memory and flags it for storing. The
 * open-database hook then either stores that identity or, if none was created, loads the one
 * already in the database. Later reads come from the volatile cache and fall back to a database
 * load.
 */
package org.vallavex.bramble.identity;

import java.util.Collection;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the local identity in memory; a new one is stored when the database is opened.
 */
@ThreadSafe
@NotNullByDefault
class IdentityManagerImpl implements IdentityManager, OpenDatabaseHook {

	private static final Logger LOG = Logger.getLogger(IdentityManagerImpl.class.getName());

	private final DatabaseComponent db;
	private final CryptoComponent crypto;
	private final AuthorFactory authorFactory;
	private final Clock clock;

	/**
	 * Written by createIdentity and by the hook, and read by other threads; volatile makes the
	 * newest reference visible without locking.
	 */
	@Nullable
	private volatile Identity cachedIdentity = null;
	private volatile boolean shouldStoreIdentity = false;

	@Inject
	IdentityManagerImpl(DatabaseComponent db, CryptoComponent crypto,
			AuthorFactory authorFactory, Clock clock) {
		this.db = db;
		this.crypto = crypto;
		this.authorFactory = authorFactory;
		this.clock = clock;
	}

	@Override
	public void createIdentity(String name) {
		LocalAuthor localAuthor = authorFactory.createLocalAuthor(name);
		KeyPair handshakeKeys = crypto.generateAgreementKeyPair();
		cachedIdentity = new Identity(localAuthor, handshakeKeys, clock.currentTimeMillis());
		shouldStoreIdentity = true;
		LOG.info("Created identity");
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// Read once into a local, so the check and the store use the same reference.
		Identity cached = cachedIdentity;
		if (shouldStoreIdentity && cached != null) {
			db.addIdentity(txn, cached);
			// Cleared so that a later open does not add the same identity again.
			shouldStoreIdentity = false;
			LOG.info("Stored identity");
		} else {
			// When no identity was created, exactly one must already be stored; otherwise
			// loadIdentity throws DbException, which the hook passes on.
			cachedIdentity = loadIdentity(txn);
			LOG.info("Loaded identity");
		}
	}

	@Override
	public LocalAuthor getLocalAuthor() throws DbException {
		Identity cached = cachedIdentity;
		if (cached != null) return cached.getLocalAuthor();
		// On a cache miss, opens a transaction and reuses the transactional overload, which loads
		// and caches the identity.
		return db.transactionWithResult(true, this::getLocalAuthor);
	}

	@Override
	public LocalAuthor getLocalAuthor(Transaction txn) throws DbException {
		return getIdentity(txn).getLocalAuthor();
	}

	@Override
	public KeyPair getHandshakeKeys(Transaction txn) throws DbException {
		return getIdentity(txn).getHandshakeKeys();
	}

	private Identity getIdentity(Transaction txn) throws DbException {
		Identity cached = cachedIdentity;
		// Loads on first use and caches the result for later calls.
		if (cached == null) cachedIdentity = cached = loadIdentity(txn);
		return cached;
	}

	private Identity loadIdentity(Transaction txn) throws DbException {
		Collection<Identity> identities = db.getIdentities(txn);
		// Zero stored identities and several stored identities are both treated as an error.
		if (identities.size() != 1) throw new DbException();
		return identities.iterator().next();
	}
}
