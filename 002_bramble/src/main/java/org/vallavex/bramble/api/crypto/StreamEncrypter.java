package org.vallavex.bramble.api.crypto;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Encrypts the frames of a stream; the first frame is preceded by the tag and the stream header.
 */
@NotNullByDefault
public interface StreamEncrypter {

	void writeFrame(byte[] payload, int length, boolean finalFrame) throws IOException;

	void flush() throws IOException;
}
