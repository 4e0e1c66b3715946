package org.vallavex.bramble.api.crypto;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Decrypts the frames of a stream whose tag has been read.
 */
@NotNullByDefault
public interface StreamDecrypter {

	/**
	 * Reads the next frame's payload into the buffer and returns its length, or -1 after the
	 * final frame. Throws FormatException if the stream has been tampered with.
	 */
	int readFrame(byte[] payload) throws IOException;
}
