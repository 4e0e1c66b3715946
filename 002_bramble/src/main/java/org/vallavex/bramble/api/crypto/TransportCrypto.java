package org.vallavex.bramble.api.crypto;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportCrypto {

	/**
	 * Derives a contact's keys for a transport from the root key; Alice's outgoing keys are
	 * Bob's incoming ones.
	 */
	TransportKeys deriveTransportKeys(ContactId c, TransportId t, SecretKey rootKey,
			boolean alice);

	/**
	 * Returns the tag of the given stream.
	 */
	byte[] encodeTag(SecretKey tagKey, long streamNumber);
}
