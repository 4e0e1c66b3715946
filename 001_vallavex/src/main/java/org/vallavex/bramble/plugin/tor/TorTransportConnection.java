/*
 * Adapts one socket to the duplex connection interface; the connection owns the socket, and
 * closing it ends the connection.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A connection with an onion service, or accepted by the own one.
 */
@NotNullByDefault
class TorTransportConnection implements DuplexTransportConnection {

	private final Socket socket;

	TorTransportConnection(Socket socket) {
		this.socket = socket;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		// Closing the socket also closes both streams returned above, so callers need not close
		// them separately.
		socket.close();
	}
}
