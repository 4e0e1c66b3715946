/*
 * Creates writers that wrap a generic RecordWriter and tag every record with PROTOCOL_VERSION,
 * which the reader factory checks.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecordWriter;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.MESSAGE;

/**
 * Writes sync records: a message as its raw form, a list of IDs as their concatenation.
 */
@Immutable
@NotNullByDefault
class SyncRecordWriterFactoryImpl implements SyncRecordWriterFactory {

	/**
	 * Shared with SyncRecordReaderFactoryImpl, which rejects records carrying any other value.
	 */
	static final byte PROTOCOL_VERSION = 0;

	private final MessageFactory messageFactory;
	private final RecordWriterFactory recordWriterFactory;

	@Inject
	SyncRecordWriterFactoryImpl(MessageFactory messageFactory,
			RecordWriterFactory recordWriterFactory) {
		this.messageFactory = messageFactory;
		this.recordWriterFactory = recordWriterFactory;
	}

	@Override
	public SyncRecordWriter createRecordWriter(OutputStream out) {
		RecordWriter writer = recordWriterFactory.createRecordWriter(out);
		return new SyncRecordWriter() {

			@Override
			public void writeMessageIds(byte recordType, Collection<MessageId> ids)
					throws IOException {
				// The payload is the IDs back to back, with no count or separator; the reader
				// recovers the count from the length. Three IDs give a payload three LENGTHs long.
				// An empty collection gives an empty payload, which the reader rejects.
				byte[] payload = new byte[ids.size() * UniqueId.LENGTH];
				int i = 0;
				for (MessageId id : ids) {
					// Copies LENGTH bytes from each ID, so every ID is expected to be exactly that
					// long.
					System.arraycopy(id.getBytes(), 0, payload, i, UniqueId.LENGTH);
					i += UniqueId.LENGTH;
				}
				writer.writeRecord(new Record(PROTOCOL_VERSION, recordType, payload));
			}

			@Override
			public void writeMessage(Message m) throws IOException {
				// The payload is the raw message, which the reader side passes to
				// MessageFactory.createMessage.
				writer.writeRecord(new Record(PROTOCOL_VERSION, MESSAGE,
						messageFactory.getRawMessage(m)));
			}

			@Override
			public void flush() throws IOException {
				writer.flush();
			}
		};
	}
}
