package org.vallavex.bramble.api.transport;

import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamWriterFactory {

	/**
	 * Returns a stream that encrypts what is written to it into frames; flushing it sends a
	 * frame, closing it sends the final frame.
	 */
	OutputStream createStreamWriter(OutputStream out, StreamContext ctx);
}
