/*
 * Turns a stream of generic records into sync records. Message records become a parsed Message, ID
 * records become a list of MessageIds, and the end of the stream becomes null.
 */
package org.vallavex.bramble.sync;

import java.io.EOFException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecord;
import org.vallavex.bramble.api.sync.SyncRecordReader;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.MESSAGE;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;
import static org.vallavex.bramble.sync.SyncRecordWriterFactoryImpl.PROTOCOL_VERSION;

@Immutable
@NotNullByDefault
class SyncRecordReaderFactoryImpl implements SyncRecordReaderFactory {

	private final MessageFactory messageFactory;
	private final RecordReaderFactory recordReaderFactory;

	@Inject
	SyncRecordReaderFactoryImpl(MessageFactory messageFactory,
			RecordReaderFactory recordReaderFactory) {
		this.messageFactory = messageFactory;
		this.recordReaderFactory = recordReaderFactory;
	}

	@Override
	public SyncRecordReader createRecordReader(InputStream in) {
		RecordReader reader = recordReaderFactory.createRecordReader(in);
		// The returned reader loops so that records of unknown type are skipped without returning
		// to the caller.
		return () -> {
			while (true) {
				Record r;
				try {
					r = reader.readRecord();
				} catch (EOFException e) {
					return null;
				}
				// A record of another protocol version is rejected, not skipped.
				if (r.getProtocolVersion() != PROTOCOL_VERSION) throw new FormatException();
				byte type = r.getRecordType();
				byte[] payload = r.getPayload();
				// MESSAGE is checked before the type range, so its handling does not depend on
				// where its value falls.
				if (type == MESSAGE) {
					try {
						return new SyncRecord(type, List.of(),
								messageFactory.createMessage(payload));
					} catch (IllegalArgumentException e) {
						// A payload the message factory refuses with IllegalArgumentException
						// becomes a FormatException, like other malformed input.
						throw new FormatException();
					}
				}
				// Types below zero or above REQUEST are skipped, and the next record is read.
				if (type < 0 || type > REQUEST) continue;
				// An ID record must hold at least one ID and a whole number of them. A payload
				// three IDs long yields three MessageIds; one byte more throws.
				if (payload.length == 0 || payload.length % UniqueId.LENGTH != 0)
					throw new FormatException();
				List<MessageId> ids = new ArrayList<>();
				for (int i = 0; i < payload.length; i += UniqueId.LENGTH)
					ids.add(new MessageId(Arrays.copyOfRange(payload, i, i + UniqueId.LENGTH)));
				return new SyncRecord(type, ids, null);
			}
		};
	}
}
