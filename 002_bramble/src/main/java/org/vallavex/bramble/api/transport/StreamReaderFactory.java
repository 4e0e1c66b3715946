package org.vallavex.bramble.api.transport;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamReaderFactory {

	/**
	 * Returns a stream of the decrypted payload of a stream whose tag has been read; it ends
	 * after the final frame.
	 */
	InputStream createStreamReader(InputStream in, StreamContext ctx);
}
