/*
 * Tracks one transport's keys per contact, writing each change to the database before memory.
 * Under one lock, keys holds each contact's TransportKeys and expectedTags maps the tag of each
 * stream still expected in a contact's window to its context. setKeys rebuilds a contact's tags on
 * every change, so an incoming tag is found by one map read and, once matched, is accepted only
 * once.
 */
package org.vallavex.bramble.transport;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the keys of one transport in memory and in the database. The tags of the next
 * WINDOW_SIZE incoming streams of each contact that have not been seen are expected.
 */
@ThreadSafe
@NotNullByDefault
class TransportKeyManagerImpl implements TransportKeyManager {

	/**
	 * Tags expected per contact; bitmap bit j marks stream base+j+1 as seen, so bits 0 to 30 are
	 * used.
	 */
	private static final int WINDOW_SIZE = 32;

	private final DatabaseComponent db;
	private final TransportCrypto transportCrypto;
	private final TransportId transportId;
	private final Object lock = new Object();
	@GuardedBy("lock")
	private final Map<ContactId, TransportKeys> keys = new HashMap<>();
	@GuardedBy("lock")
	private final Map<ByteBuffer, StreamContext> expectedTags = new HashMap<>();

	TransportKeyManagerImpl(DatabaseComponent db, TransportCrypto transportCrypto,
			TransportId transportId) {
		this.db = db;
		this.transportCrypto = transportCrypto;
		this.transportId = transportId;
	}

	@Override
	public void loadKeys(Transaction txn) throws DbException {
		synchronized (lock) {
			for (TransportKeys k : db.getTransportKeys(txn, transportId)) setKeys(k);
		}
	}

	@Override
	public void addContact(Transaction txn, ContactId c, SecretKey rootKey, boolean alice)
			throws DbException {
		// Derivation and the database write happen outside the lock; only the in-memory update
		// holds it.
		TransportKeys k = transportCrypto.deriveTransportKeys(c, transportId, rootKey, alice);
		db.addTransportKeys(txn, k);
		synchronized (lock) {
			setKeys(k);
		}
	}

	@Override
	public void removeContact(ContactId c) {
		synchronized (lock) {
			keys.remove(c);
			removeExpectedTags(c);
		}
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(Transaction txn, ContactId c) throws DbException {
		synchronized (lock) {
			TransportKeys k = keys.get(c);
			if (k == null) return null;
			// The counter is bumped and stored before the context is returned, so a stream number
			// is not handed out twice; if the update throws, memory is unchanged.
			long streamNumber = k.getOutgoingStreamNumber();
			TransportKeys updated = k.withCounters(streamNumber + 1, k.getWindowBase(),
					k.getWindowBitmap());
			db.updateTransportKeys(txn, updated);
			keys.put(c, updated);
			return new StreamContext(c, k.getOutgoingTagKey(), k.getOutgoingHeaderKey(),
					streamNumber);
		}
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(Transaction txn, byte[] tag) throws DbException {
		synchronized (lock) {
			StreamContext ctx = expectedTags.get(ByteBuffer.wrap(tag));
			if (ctx == null) return null;
			TransportKeys k = keys.get(ctx.getContactId());
			long base = k.getWindowBase(), bitmap = k.getWindowBitmap();
			long n = ctx.getStreamNumber();
			// Example: base 5, bitmap 0b011 (streams 6 and 7 seen), stream 5 arrives: the loop
			// moves base to 8 and the bitmap to 0.
			if (n == base) {
				// Move the window past the seen streams
				base++;
				while ((bitmap & 1) != 0) {
					bitmap >>>= 1;
					base++;
				}
				bitmap >>>= 1;
			} else {
				// A stream ahead of base: stream 8 with base 5 sets bit 2.
				bitmap |= 1L << (n - base - 1);
			}
			TransportKeys updated = k.withCounters(k.getOutgoingStreamNumber(), base, bitmap);
			db.updateTransportKeys(txn, updated);
			// setKeys drops the matched tag, since its stream is now below base or marked seen.
			setKeys(updated);
			return ctx;
		}
	}

	@GuardedBy("lock")
	private void setKeys(TransportKeys k) {
		ContactId c = k.getContactId();
		keys.put(c, k);
		removeExpectedTags(c);
		long base = k.getWindowBase();
		for (int i = 0; i < WINDOW_SIZE; i++) {
			// Skips streams already seen; i = 0, the base, has no bit and is always expected.
			if (i > 0 && (k.getWindowBitmap() & (1L << (i - 1))) != 0) continue;
			byte[] tag = transportCrypto.encodeTag(k.getIncomingTagKey(), base + i);
			expectedTags.put(ByteBuffer.wrap(tag), new StreamContext(c, k.getIncomingTagKey(),
					k.getIncomingHeaderKey(), base + i));
		}
	}

	@GuardedBy("lock")
	private void removeExpectedTags(ContactId c) {
		Iterator<StreamContext> it = expectedTags.values().iterator();
		while (it.hasNext()) if (it.next().getContactId().equals(c)) it.remove();
	}
}
