/*
 * Reads settings by namespace and merges changes into them through the database component.
 */
package org.vallavex.bramble.settings;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class SettingsManagerImpl implements SettingsManager {

	private final DatabaseComponent db;

	@Inject
	SettingsManagerImpl(DatabaseComponent db) {
		this.db = db;
	}

	@Override
	public Settings getSettings(String namespace) throws DbException {
		// Opens its own transaction for the read; use the overload that takes a Transaction when
		// already inside one.
		return db.transactionWithResult(true, txn -> db.getSettings(txn, namespace));
	}

	@Override
	public Settings getSettings(Transaction txn, String namespace) throws DbException {
		// Runs inside the caller's transaction, so the read shares that transaction's fate with
		// the caller's other work.
		return db.getSettings(txn, namespace);
	}

	@Override
	public void mergeSettings(Settings s, String namespace) throws DbException {
		// The merge runs in a transaction of its own and is not part of any transaction the caller
		// holds.
		db.transaction(false, txn -> db.mergeSettings(txn, s, namespace));
	}
}
