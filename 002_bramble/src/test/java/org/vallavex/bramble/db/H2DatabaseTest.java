/*
 * Drives an H2-backed database component through commit, abort and reopen, and records its
 * broadcast events in a list. It also checks that a HyperSQL commit reaches disk before close.
 * Each test gets a fresh temporary folder, opened before the test and closed after it. The
 * HyperSQL test bypasses the component and calls start, merge and commit itself.
 */
package org.vallavex.bramble.db;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.settings.Settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class H2DatabaseTest {

	@TempDir
	File dir;

	/**
	 * The same key opens the database each time, so a reopened database can read what was written
	 * under it.
	 */
	private final SecretKey key = new SecretKey(new byte[SecretKey.LENGTH]);
	private final List<Event> broadcast = new ArrayList<>();
	private DatabaseComponentImpl<Connection> db;

	@BeforeEach
	void open() throws DbException {
		db = createDatabase();
		// A fresh folder holds no database yet, so open reports false here; once data was written
		// and the database closed, it reports true.
		assertFalse(db.open(key));
	}

	@AfterEach
	void close() throws DbException {
		db.close();
	}

	@Test
	void committedTransactionIsKeptAndBroadcastsItsEvents() throws DbException {
		Event e = new Event() {};
		db.transaction(false, txn -> {
			db.mergeSettings(txn, settings("v"), "ns");
			txn.attach(e);
		});
		// The attached event reaches the bus through the commit, and exactly once.
		assertEquals(List.of(e), broadcast);
		db.close();
		// A new component on the same folder proves the setting was stored and not just cached.
		db = createDatabase();
		assertTrue(db.open(key));
		assertEquals("v", db.transactionWithResult(true,
				txn -> db.getSettings(txn, "ns").get("k")));
	}

	@Test
	void abortedTransactionIsRolledBackWithoutEvents() throws DbException {
		db.transaction(false, txn -> db.mergeSettings(txn, settings("v"), "ns"));
		// Clears whatever the first commit broadcast, so only the aborted transaction's events are
		// counted.
		broadcast.clear();
		assertThrows(IllegalStateException.class, () -> db.transaction(false, txn -> {
			db.mergeSettings(txn, settings("w"), "ns");
			txn.attach(new Event() {});
			throw new IllegalStateException();
		}));
		assertTrue(broadcast.isEmpty());
		// The aborted merge of "w" left no trace, so the first value stays.
		assertEquals("v", db.transactionWithResult(true,
				txn -> db.getSettings(txn, "ns").get("k")));
	}

	@Test
	void hyperSqlCommitIsOnDiskBeforeTheDatabaseCloses() throws Exception {
		HyperSqlDatabase hyperSql = new HyperSqlDatabase(config("hsql"), null, null);
		hyperSql.open(key);
		Connection txn = hyperSql.startTransaction();
		hyperSql.mergeSettings(txn, settings("v"), "ns");
		hyperSql.commitTransaction(txn);
		// The files as they are now stand for what a crash would leave
		File copy = new File(dir, "copy");
		assertTrue(copy.mkdir());
		// Copies the open database's regular files, skipping lock files ending in .lck, before
		// close can write anything more.
		for (File f : new File(dir, "hsql").listFiles((d, name) -> !name.endsWith(".lck")))
			if (f.isFile()) Files.copy(f.toPath(), new File(copy, f.getName()).toPath());
		hyperSql.close();
		HyperSqlDatabase crashed = new HyperSqlDatabase(config("copy"), null, null);
		// The copy is found as an existing database, so open reports true.
		assertTrue(crashed.open(key));
		txn = crashed.startTransaction();
		assertEquals("v", crashed.getSettings(txn, "ns").get("k"));
		crashed.commitTransaction(txn);
		crashed.close();
	}

	private Settings settings(String value) {
		Settings s = new Settings();
		s.put("k", value);
		return s;
	}

	private DatabaseConfig config(String name) {
		return new DatabaseConfig() {
			@Override
			public File getDatabaseDirectory() {
				// Each name gets its own database folder, while all share one key folder.
				return new File(dir, name);
			}

			@Override
			public File getDatabaseKeyDirectory() {
				return new File(dir, "key");
			}
		};
	}

	/**
	 * Runnable::run makes the component run any executor task on the calling thread at once, so
	 * the assertions see its results when the call returns.
	 */
	private DatabaseComponentImpl<Connection> createDatabase() {
		EventBus eventBus = new EventBus() {
			@Override
			public void addListener(EventListener l) {
			}

			@Override
			public void removeListener(EventListener l) {
			}

			@Override
			public void broadcast(Event e) {
				broadcast.add(e);
			}
		};
		ShutdownManager shutdownManager = new ShutdownManager() {
			@Override
			public int addShutdownHook(Runnable hook) {
				return 0;
			}

			@Override
			public boolean removeShutdownHook(int handle) {
				return true;
			}
		};
		// Settings need neither the message factory nor the clock
		return new DatabaseComponentImpl<>(new H2Database(config("db"), null, null),
				Connection.class, eventBus, Runnable::run, shutdownManager);
	}
}
