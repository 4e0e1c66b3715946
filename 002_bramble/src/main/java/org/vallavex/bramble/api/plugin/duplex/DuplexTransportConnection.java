package org.vallavex.bramble.api.plugin.duplex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A two-way connection that a transport plugin makes or accepts.
 */
@NotNullByDefault
public interface DuplexTransportConnection {

	InputStream getInputStream() throws IOException;

	OutputStream getOutputStream() throws IOException;

	/**
	 * Closes both directions of the connection.
	 */
	void close() throws IOException;
}
