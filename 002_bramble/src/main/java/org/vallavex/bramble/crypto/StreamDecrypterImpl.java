/*
 * Decrypts a stream frame by frame. The first readFrame reads an IV and the encrypted stream
 * header under the header key, checks the stream number and takes the frame key from the rest.
 * Each frame then has an encrypted header giving the payload length and final flag, followed by
 * the encrypted payload. Both parts use the frame key, with nonces built from frameNumber and a
 * header or payload flag. Authentication failures surface as FormatException, and after the final
 * frame readFrame returns -1.
 */
package org.vallavex.bramble.crypto;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;
import static org.vallavex.bramble.crypto.ChaCha20Poly1305Cipher.IV_BYTES;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.FINAL_FLAG;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.FRAME_HEADER_PLAINTEXT_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.STREAM_HEADER_PLAINTEXT_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.nonce;

/**
 * Reads the stream form that {@link StreamEncrypterImpl} writes, after its tag.
 */
@NotThreadSafe
@NotNullByDefault
class StreamDecrypterImpl implements StreamDecrypter {

	private final DataInputStream in;
	private final AuthenticatedCipher cipher;
	private final SecretKey headerKey;
	private final long streamNumber;
	/**
	 * Buffers sized for the largest frame header and payload with their tags, reused for every
	 * frame.
	 */
	private final byte[] frameHeader, frame;
	@Nullable
	private SecretKey frameKey = null;
	private long frameNumber = 0;
	private boolean finalFrame = false;

	StreamDecrypterImpl(InputStream in, AuthenticatedCipher cipher, SecretKey headerKey,
			long streamNumber) {
		this.in = new DataInputStream(in);
		this.cipher = cipher;
		this.headerKey = headerKey;
		this.streamNumber = streamNumber;
		frameHeader = new byte[FRAME_HEADER_PLAINTEXT_LENGTH + cipher.getMacBytes()];
		frame = new byte[MAX_PAYLOAD_LENGTH + cipher.getMacBytes()];
	}

	@Override
	public int readFrame(byte[] payload) throws IOException {
		if (finalFrame) return -1;
		try {
			if (frameKey == null) frameKey = readStreamHeader();
			in.readFully(frameHeader);
			byte[] header = new byte[FRAME_HEADER_PLAINTEXT_LENGTH];
			cipher.init(false, frameKey, nonce(frameNumber, false));
			cipher.process(frameHeader, 0, frameHeader.length, header, 0);
			// Big-endian 16-bit value. For example, bytes 0x01 0x02 give (1 << 8) | 2 = 258, and
			// the length is that value with the FINAL_FLAG bit cleared.
			int value = ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);
			finalFrame = (value & FINAL_FLAG) != 0;
			int length = value & ~FINAL_FLAG;
			// An oversized length is rejected before reading, so the frame buffer is never
			// overrun.
			if (length > MAX_PAYLOAD_LENGTH) throw new FormatException();
			// readFully throws EOFException if the stream ends partway through a frame.
			in.readFully(frame, 0, length + cipher.getMacBytes());
			cipher.init(false, frameKey, nonce(frameNumber, true));
			// The payload array must have room for length bytes.
			cipher.process(frame, 0, length + cipher.getMacBytes(), payload, 0);
			// The counter advances only after both parts authenticate, keeping the nonces in step
			// with the encrypting side.
			frameNumber++;
			return length;
		} catch (GeneralSecurityException e) {
			// A failed MAC or bad cipher state is reported as malformed input.
			throw new FormatException();
		}
	}

	private SecretKey readStreamHeader() throws IOException, GeneralSecurityException {
		byte[] iv = new byte[IV_BYTES];
		in.readFully(iv);
		byte[] ciphertext = new byte[STREAM_HEADER_PLAINTEXT_LENGTH + cipher.getMacBytes()];
		in.readFully(ciphertext);
		byte[] plaintext = new byte[STREAM_HEADER_PLAINTEXT_LENGTH];
		cipher.init(false, headerKey, iv);
		cipher.process(ciphertext, 0, ciphertext.length, plaintext, 0);
		// The header must belong to the stream that the tag named
		if (ByteUtils.readUint64(plaintext, 0) != streamNumber) throw new FormatException();
		// Bytes 0–7 of the plaintext hold the stream number, and bytes 8 onward become the frame
		// key.
		return new SecretKey(Arrays.copyOfRange(plaintext, 8, plaintext.length));
	}
}
