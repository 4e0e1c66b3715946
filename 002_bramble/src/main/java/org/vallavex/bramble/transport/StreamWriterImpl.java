/*
 * Buffers bytes into frames for the encrypter: a frame goes out when the buffer fills, on flush if
 * bytes are waiting, and once, marked final, on close.
 */
package org.vallavex.bramble.transport;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;

/**
 * Gathers what is written into frames of at most MAX_PAYLOAD_LENGTH bytes.
 */
@NotThreadSafe
@NotNullByDefault
class StreamWriterImpl extends OutputStream {

	private final StreamEncrypter encrypter;
	private final byte[] payload = new byte[MAX_PAYLOAD_LENGTH];
	private int length = 0;
	private boolean closed = false;

	StreamWriterImpl(StreamEncrypter encrypter) {
		this.encrypter = encrypter;
	}

	@Override
	public void write(int b) throws IOException {
		payload[length++] = (byte) b;
		if (length == payload.length) writeFrame(false);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		while (len > 0) {
			// With 10 bytes of room and 25 to write, 10 fill a frame that is sent, and 15 stay
			// buffered.
			int n = Math.min(len, payload.length - length);
			System.arraycopy(b, off, payload, length, n);
			length += n;
			off += n;
			len -= n;
			if (length == payload.length) writeFrame(false);
		}
	}

	@Override
	public void flush() throws IOException {
		// No empty frame is sent on flush; the encrypter is flushed either way.
		if (length > 0) writeFrame(false);
		encrypter.flush();
	}

	@Override
	public void close() throws IOException {
		if (closed) return;
		closed = true;
		// Written even when empty; the closed flag keeps a second close from writing another final
		// frame.
		writeFrame(true);
		encrypter.flush();
	}

	private void writeFrame(boolean finalFrame) throws IOException {
		encrypter.writeFrame(payload, length, finalFrame);
		length = 0;
	}
}
