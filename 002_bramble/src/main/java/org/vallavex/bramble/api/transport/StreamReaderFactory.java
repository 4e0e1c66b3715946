package org.vallavex.bramble.api.transport;

import java.io.InputStream;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamReaderFactory {

	/**
	 * Returns the plaintext of a contact exchange stream, which has no tag.
	 */
	InputStream createContactExchangeStreamReader(InputStream in, SecretKey headerKey);
}
