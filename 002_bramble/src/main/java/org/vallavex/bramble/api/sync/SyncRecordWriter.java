package org.vallavex.bramble.api.sync;

import java.io.IOException;
import java.util.Collection;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordWriter {

	/**
	 * Writes an ack, offer or request of the given message IDs.
	 */
	void writeMessageIds(byte recordType, Collection<MessageId> ids) throws IOException;

	void writeMessage(Message m) throws IOException;

	void flush() throws IOException;
}
