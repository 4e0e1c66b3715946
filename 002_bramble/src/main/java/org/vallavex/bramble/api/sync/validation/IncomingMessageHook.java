package org.vallavex.bramble.api.sync.validation;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IncomingMessageHook {

	/**
	 * Called once for each valid message received, in the transaction that stores it.
	 */
	void incomingMessage(Transaction txn, Message m, Metadata meta)
			throws DbException, InvalidMessageException;
}
