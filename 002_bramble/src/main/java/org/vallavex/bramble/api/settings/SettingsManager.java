package org.vallavex.bramble.api.settings;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SettingsManager {

	Settings getSettings(String namespace) throws DbException;

	Settings getSettings(Transaction txn, String namespace) throws DbException;

	/**
	 * Merges the given settings with any settings already stored in the namespace.
	 */
	void mergeSettings(Settings s, String namespace) throws DbException;
}
