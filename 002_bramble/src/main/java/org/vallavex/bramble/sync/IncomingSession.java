/*
 * Reads sync records from the contact until the stream ends or interrupt is called. Each record is
 * stored in its own database transaction. A SyncRecordReceivedEvent is then broadcast, which wakes
 * a waiting DuplexOutgoingSession so it can reply.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.util.List;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecord;
import org.vallavex.bramble.api.sync.SyncRecordReader;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.event.SyncRecordReceivedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.ACK;
import static org.vallavex.bramble.api.sync.SyncRecord.MESSAGE;
import static org.vallavex.bramble.api.sync.SyncRecord.OFFER;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;

/**
 * Reads the contact's records and stores what they say.
 */
@ThreadSafe
@NotNullByDefault
class IncomingSession implements SyncSession {

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final ContactId contactId;
	private final SyncRecordReader reader;
	/**
	 * Volatile because interrupt is called from another thread. The flag is checked only between
	 * records, so a read already under way is not cut short.
	 */
	private volatile boolean interrupted = false;

	IncomingSession(DatabaseComponent db, EventBus eventBus, ContactId contactId,
			SyncRecordReader reader) {
		this.db = db;
		this.eventBus = eventBus;
		this.contactId = contactId;
		this.reader = reader;
	}

	@Override
	public void run() throws IOException {
		SyncRecord r;
		// A null record marks the end of the stream and ends the session normally.
		while (!interrupted && (r = reader.readRecord()) != null) {
			try {
				handle(r);
			} catch (DbException e) {
				// Database errors are rethrown as IOException, ending the session, and no event is
				// broadcast for that record.
				throw new IOException(e);
			}
			eventBus.broadcast(new SyncRecordReceivedEvent());
		}
	}

	private void handle(SyncRecord r) throws DbException {
		List<MessageId> ids = r.getMessageIds();
		Message m = r.getMessage();
		db.transaction(false, txn -> {
			// ACK, OFFER and REQUEST records pass their ID lists to the database for this contact.
			if (r.getRecordType() == ACK) {
				db.receiveAck(txn, contactId, ids);
			} else if (r.getRecordType() == MESSAGE && m != null) {
				db.receiveMessage(txn, contactId, m);
				db.raiseAckFlag(txn, contactId, m.getId());
			} else if (r.getRecordType() == OFFER) {
				db.receiveOffer(txn, contactId, ids);
			} else if (r.getRecordType() == REQUEST) {
				db.receiveRequest(txn, contactId, ids);
			}
		});
	}

	@Override
	public void interrupt() {
		interrupted = true;
	}
}
