/*
 * Bundles what one stream with a contact needs: the contact's ID, a tag key, a header key and the
 * stream's number. KeyManager returns one for each new outgoing stream or recognised incoming tag,
 * and StreamReaderFactory and StreamWriterFactory take it to read or write that stream.
 */
package org.vallavex.bramble.api.transport;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys and the number of one stream with a contact.
 */
@Immutable
@NotNullByDefault
public class StreamContext {

	private final ContactId contactId;
	private final SecretKey tagKey, headerKey;
	private final long streamNumber;

	public StreamContext(ContactId contactId, SecretKey tagKey, SecretKey headerKey,
			long streamNumber) {
		this.contactId = contactId;
		this.tagKey = tagKey;
		this.headerKey = headerKey;
		this.streamNumber = streamNumber;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public SecretKey getTagKey() {
		return tagKey;
	}

	public SecretKey getHeaderKey() {
		return headerKey;
	}

	public long getStreamNumber() {
		return streamNumber;
	}
}
