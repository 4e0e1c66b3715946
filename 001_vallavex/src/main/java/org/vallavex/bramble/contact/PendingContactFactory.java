package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates pending contacts from handshake links. A link is the prefix followed by the
 * unpadded URL-safe Base64 of the format version byte and the 32-byte handshake public key.
 */
@NotNullByDefault
interface PendingContactFactory {

	String LINK_PREFIX = "vallavex://";

	byte FORMAT_VERSION = 0;

	PendingContact createPendingContact(String link, String alias) throws FormatException;
}
