/*
 * Turns decrypted frames into a byte stream; payload holds the current frame, offset its next byte
 * and length the bytes left, refilled only when length is zero.
 */
package org.vallavex.bramble.transport;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;

@NotThreadSafe
@NotNullByDefault
class StreamReaderImpl extends InputStream {

	private final StreamDecrypter decrypter;
	private final byte[] payload = new byte[MAX_PAYLOAD_LENGTH];
	private int offset = 0, length = 0;

	StreamReaderImpl(StreamDecrypter decrypter) {
		this.decrypter = decrypter;
	}

	@Override
	public int read() throws IOException {
		if (!readFrameIfEmpty()) return -1;
		length--;
		// Masking keeps a byte of 0xFF from reading as end of stream.
		return payload[offset++] & 0xFF;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) return 0;
		if (!readFrameIfEmpty()) return -1;
		// At most the rest of the current frame: 30 bytes left and len 100 gives 30.
		int n = Math.min(len, length);
		System.arraycopy(payload, offset, b, off, n);
		offset += n;
		length -= n;
		return n;
	}

	/**
	 * Returns false at the end of the stream.
	 */
	private boolean readFrameIfEmpty() throws IOException {
		// Loops so that empty frames are skipped.
		while (length == 0) {
			length = decrypter.readFrame(payload);
			offset = 0;
			if (length == -1) {
				// Left at -1, the next call would skip this loop and index the buffer.
				length = 0;
				return false;
			}
		}
		return true;
	}
}
