package org.vallavex.bramble.api.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Exchanges signed identities and transport properties with a new contact.
 */
@NotNullByDefault
public interface ContactExchangeManager {

	/**
	 * Exchanges identities and transport properties with the pending contact over streams
	 * keyed from the handshake's master key, then adds the contact and removes the pending
	 * contact. Throws an IOException if the other party's signature is not valid.
	 */
	void exchangeContacts(PendingContact p, InputStream in, OutputStream out,
			SecretKey masterKey, boolean alice) throws IOException, DbException;
}
