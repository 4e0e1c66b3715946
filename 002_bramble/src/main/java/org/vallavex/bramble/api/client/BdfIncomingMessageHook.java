/*
 * Base for incoming-message hooks that decodes each message body to a BdfList and its stored
 * metadata to a BdfDictionary, then hands both to the subclass in the caller's transaction. A
 * FormatException from either decoding step or from the subclass reaches the caller as
 * InvalidMessageException. A DbException passes through unchanged.
 */
package org.vallavex.bramble.api.client;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.IncomingMessageHook;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An incoming-message hook for messages whose body is a BDF list and whose metadata is a BDF
 * dictionary.
 */
@NotNullByDefault
public abstract class BdfIncomingMessageHook implements IncomingMessageHook {

	protected final DatabaseComponent db;
	protected final ClientHelper clientHelper;
	protected final MetadataParser metadataParser;

	protected BdfIncomingMessageHook(DatabaseComponent db, ClientHelper clientHelper,
			MetadataParser metadataParser) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
	}

	/**
	 * Subclasses handle the decoded message here, and throwing FormatException marks the message
	 * as invalid.
	 */
	protected abstract void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException;

	@Override
	public void incomingMessage(Transaction txn, Message m, Metadata meta)
			throws DbException, InvalidMessageException {
		try {
			incomingMessage(txn, m, clientHelper.toList(m), metadataParser.parse(meta));
		} catch (FormatException e) {
			throw new InvalidMessageException(e);
		}
	}
}
