/*
 * Runs the outgoing half of a sync connection on the caller's thread. run loops, writing whatever
 * sendDue finds; when nothing is due it flushes and waits on lock. Bus events and interrupt set
 * flags under that lock and notify it, so the wait ends early. interrupt also ends the loop, after
 * which the stream is closed.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecordWriter;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.event.MessageAddedEvent;
import org.vallavex.bramble.api.sync.event.SyncRecordReceivedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.ACK;
import static org.vallavex.bramble.api.sync.SyncRecord.OFFER;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;

/**
 * Sends what the database says is due for the contact: acks, requests, requested messages and
 * offers. It looks again when a message is added or a sync record arrives, and at least every
 * POLL_INTERVAL, when offers may have expired.
 */
@ThreadSafe
@NotNullByDefault
class DuplexOutgoingSession implements SyncSession, EventListener {

	/**
	 * Given to the database as the maximum latency when generating offers and the requested batch.
	 */
	private static final int MAX_LATENCY = 30_000; // 30 seconds
	private static final int POLL_INTERVAL = 5_000;
	/**
	 * Caps for each round: up to 1000 IDs in each ack, request or offer, and up to 10 messages.
	 */
	private static final int MAX_IDS = 1000, MAX_MESSAGES = 10;

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final ContactId contactId;
	private final OutputStream out;
	private final SyncRecordWriter writer;
	private final Object lock = new Object();
	/**
	 * woken records an event since the last wait, and interrupted is set once to end the session.
	 * Both are read and written only while holding lock.
	 */
	@GuardedBy("lock")
	private boolean woken = false, interrupted = false;

	DuplexOutgoingSession(DatabaseComponent db, EventBus eventBus, ContactId contactId,
			OutputStream out, SyncRecordWriter writer) {
		this.db = db;
		this.eventBus = eventBus;
		this.contactId = contactId;
		this.out = out;
		this.writer = writer;
	}

	@Override
	public void run() throws IOException {
		// The listener is registered before the first send, so no event between now and the first
		// wait is missed. It is removed in finally, however run ends.
		eventBus.addListener(this);
		try {
			while (true) {
				// The writer is flushed only once sendDue finds nothing more. Until then each
				// productive round is followed at once by another, with no wait.
				if (!sendDue()) {
					writer.flush();
					synchronized (lock) {
						// Skipping the wait when woken is already set keeps an event that arrived
						// during sendDue from being lost. Example: a message added mid-send sets
						// woken, the check fails, and the loop runs sendDue again straight away.
						// Clearing woken afterwards means the next event must set it anew.
						if (!woken && !interrupted) lock.wait(POLL_INTERVAL);
						woken = false;
					}
				}
				synchronized (lock) {
					// Checked after every round, so interrupt takes effect once the current
					// sendDue returns.
					if (interrupted) break;
				}
			}
			// The stream is closed here, after an interrupt has ended the loop.
			out.close();
		} catch (DbException e) {
			throw new IOException(e);
		} catch (InterruptedException e) {
			// Restores the thread's interrupt flag and returns without closing the stream.
			Thread.currentThread().interrupt();
		} finally {
			eventBus.removeListener(this);
		}
	}

	/**
	 * Writes the records that are due and returns true if there were any.
	 */
	private boolean sendDue() throws DbException, IOException {
		// The lambda cannot assign local variables, so the three ID lists are passed out through
		// this list. They are added in the order ACK, REQUEST, OFFER, which the types array below
		// matches by index.
		List<Collection<MessageId>> ids = new ArrayList<>();
		// The ack, request, offer and requested batch are all generated in one transaction.
		Collection<Message> batch = db.transactionWithResult(false, txn -> {
			ids.add(db.generateAck(txn, contactId, MAX_IDS));
			ids.add(db.generateRequest(txn, contactId, MAX_IDS));
			ids.add(db.generateOffer(txn, contactId, MAX_IDS, MAX_LATENCY));
			return db.generateRequestedBatch(txn, contactId, MAX_MESSAGES, MAX_LATENCY);
		});
		byte[] types = {ACK, REQUEST, OFFER};
		boolean any = !batch.isEmpty();
		for (int i = 0; i < types.length; i++) {
			// Empty lists are skipped because the reading side rejects an ID record that holds no
			// IDs.
			if (ids.get(i).isEmpty()) continue;
			writer.writeMessageIds(types[i], ids.get(i));
			any = true;
		}
		// Messages are written after the ID records; any is already true when the batch was
		// non-empty.
		for (Message m : batch) writer.writeMessage(m);
		return any;
	}

	@Override
	public void eventOccurred(Event e) {
		// A new message or a record from the contact may make something due; other events are
		// ignored.
		if (!(e instanceof MessageAddedEvent || e instanceof SyncRecordReceivedEvent)) return;
		synchronized (lock) {
			woken = true;
			lock.notifyAll();
		}
	}

	@Override
	public void interrupt() {
		synchronized (lock) {
			interrupted = true;
			lock.notifyAll();
		}
	}
}
