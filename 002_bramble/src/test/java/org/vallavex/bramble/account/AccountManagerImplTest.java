/*
 * Tests AccountManagerImpl end to end with real crypto and a database in a temporary directory.
 * Each createAccountManager call builds a new manager over the same directory, as after a restart,
 * while a fake IdentityManager records every identity created into a list shared by all those
 * managers. The test checks that an account is created once, that a wrong password neither signs
 * in nor yields a key, and that the right one recovers the same key.
 */
package org.vallavex.bramble.account;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.crypto.CryptoComponentImpl_Factory;
import org.vallavex.bramble.crypto.ScryptKdf_Factory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AccountManagerImplTest {

	@TempDir
	File dir;

	/**
	 * Shared by all managers of a test, so a second identity creation would show up as a second
	 * entry.
	 */
	private final List<String> identitiesCreated = new ArrayList<>();
	private CryptoComponent crypto;
	private DatabaseConfig config;

	@BeforeEach
	void setUp() {
		// Backed by the system clock and Thread.sleep.
		Clock clock = new Clock() {
			@Override
			public long currentTimeMillis() {
				return System.currentTimeMillis();
			}

			@Override
			public void sleep(long milliseconds) throws InterruptedException {
				Thread.sleep(milliseconds);
			}
		};
		SecureRandom random = new SecureRandom();
		crypto = CryptoComponentImpl_Factory.newInstance(() -> random,
				ScryptKdf_Factory.newInstance(clock));
		// Database and key directories sit under the per-test temporary directory, so nothing
		// survives between tests.
		config = new DatabaseConfig() {
			@Override
			public File getDatabaseDirectory() {
				return new File(dir, "db");
			}

			@Override
			public File getDatabaseKeyDirectory() {
				return new File(dir, "key");
			}
		};
	}

	@Test
	void createsTheIdentityAndAKeyThatTheRightPasswordAloneUnlocks() {
		AccountManagerImpl accountManager = createAccountManager();
		assertFalse(accountManager.accountExists());
		assertTrue(accountManager.createAccount("alice", "correct horse"));
		assertEquals(List.of("alice"), identitiesCreated);
		SecretKey key = accountManager.getDatabaseKey();
		assertNotNull(key);

		// After a restart the account exists and is unlocked by the right password only
		AccountManagerImpl restarted = createAccountManager();
		assertTrue(restarted.accountExists());
		// A wrong password must leave no key behind.
		assertFalse(restarted.signIn("wrong horse"));
		assertFalse(restarted.hasDatabaseKey());
		assertNull(restarted.getDatabaseKey());
		assertTrue(restarted.signIn("correct horse"));
		// The same key opens the database that holds the identity; none is created again
		assertArrayEquals(key.getBytes(), restarted.getDatabaseKey().getBytes());
		assertEquals(List.of("alice"), identitiesCreated);
	}

	private AccountManagerImpl createAccountManager() {
		// Only createIdentity is expected; the other methods throw, failing the test if called.
		IdentityManager identityManager = new IdentityManager() {
			@Override
			public void createIdentity(String name) {
				identitiesCreated.add(name);
			}

			@Override
			public LocalAuthor getLocalAuthor() {
				throw new UnsupportedOperationException();
			}

			@Override
			public LocalAuthor getLocalAuthor(Transaction txn) {
				throw new UnsupportedOperationException();
			}

			@Override
			public KeyPair getHandshakeKeys(Transaction txn) {
				throw new UnsupportedOperationException();
			}
		};
		// Each call returns a new manager sharing the same config and crypto.
		return new AccountManagerImpl(config, crypto, identityManager);
	}
}
