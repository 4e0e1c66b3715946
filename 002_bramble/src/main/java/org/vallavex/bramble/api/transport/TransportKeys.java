package org.vallavex.bramble.api.transport;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys of a contact for a transport, with the number of the next outgoing stream and the
 * window of incoming stream numbers: the lowest one not yet seen, and a bitmap of the seen ones
 * above it (bit i for windowBase + 1 + i).
 */
@Immutable
@NotNullByDefault
public class TransportKeys {

	private final ContactId contactId;
	private final TransportId transportId;
	private final SecretKey outTagKey, outHeaderKey, inTagKey, inHeaderKey;
	private final long outStreamNumber, windowBase, windowBitmap;

	public TransportKeys(ContactId contactId, TransportId transportId, SecretKey outTagKey,
			SecretKey outHeaderKey, SecretKey inTagKey, SecretKey inHeaderKey,
			long outStreamNumber, long windowBase, long windowBitmap) {
		this.contactId = contactId;
		this.transportId = transportId;
		this.outTagKey = outTagKey;
		this.outHeaderKey = outHeaderKey;
		this.inTagKey = inTagKey;
		this.inHeaderKey = inHeaderKey;
		this.outStreamNumber = outStreamNumber;
		this.windowBase = windowBase;
		this.windowBitmap = windowBitmap;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public TransportId getTransportId() {
		return transportId;
	}

	public SecretKey getOutgoingTagKey() {
		return outTagKey;
	}

	public SecretKey getOutgoingHeaderKey() {
		return outHeaderKey;
	}

	public SecretKey getIncomingTagKey() {
		return inTagKey;
	}

	public SecretKey getIncomingHeaderKey() {
		return inHeaderKey;
	}

	public long getOutgoingStreamNumber() {
		return outStreamNumber;
	}

	public long getWindowBase() {
		return windowBase;
	}

	public long getWindowBitmap() {
		return windowBitmap;
	}

	public TransportKeys withCounters(long outStreamNumber, long windowBase, long windowBitmap) {
		return new TransportKeys(contactId, transportId, outTagKey, outHeaderKey, inTagKey,
				inHeaderKey, outStreamNumber, windowBase, windowBitmap);
	}
}
