package org.vallavex.bramble.api.transport;

import java.io.InputStream;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamReaderFactory {

	/**
	 * Returns a stream of the decrypted payload of a stream whose tag has been read; it ends
	 * after the final frame.
	 */
	InputStream createStreamReader(InputStream in, StreamContext ctx);

	/**
	 * Returns the plaintext of a contact exchange stream, which has no tag.
	 */
	InputStream createContactExchangeStreamReader(InputStream in, SecretKey headerKey);
}
