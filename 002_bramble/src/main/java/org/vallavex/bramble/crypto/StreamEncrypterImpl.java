package org.vallavex.bramble.crypto;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;
import static org.vallavex.bramble.crypto.ChaCha20Poly1305Cipher.IV_BYTES;

/**
 * A stream is the tag, the stream header (an IV, then the stream number and a random frame key
 * encrypted with the header key), then frames. A frame is its header (the payload length, whose
 * top bit marks the final frame) and its payload, each encrypted with the frame key under a
 * nonce of the frame number and the part.
 */
@NotThreadSafe
@NotNullByDefault
class StreamEncrypterImpl implements StreamEncrypter {

	static final int STREAM_HEADER_PLAINTEXT_LENGTH = 8 + SecretKey.LENGTH;
	static final int FRAME_HEADER_PLAINTEXT_LENGTH = 2;
	static final int FINAL_FLAG = 0x8000;

	private final OutputStream out;
	private final AuthenticatedCipher cipher;
	private final SecretKey frameKey;
	private final byte[] frameHeader, frame;
	@Nullable
	private byte[] streamStart;
	private long frameNumber = 0;

	StreamEncrypterImpl(OutputStream out, AuthenticatedCipher cipher, byte[] tag, byte[] iv,
			SecretKey headerKey, long streamNumber, SecretKey frameKey) {
		this.out = out;
		this.cipher = cipher;
		this.frameKey = frameKey;
		int mac = cipher.getMacBytes();
		frameHeader = new byte[FRAME_HEADER_PLAINTEXT_LENGTH + mac];
		frame = new byte[MAX_PAYLOAD_LENGTH + mac];
		byte[] plaintext = new byte[STREAM_HEADER_PLAINTEXT_LENGTH];
		ByteUtils.writeUint64(streamNumber, plaintext, 0);
		System.arraycopy(frameKey.getBytes(), 0, plaintext, 8, SecretKey.LENGTH);
		streamStart = new byte[tag.length + IV_BYTES + plaintext.length + mac];
		System.arraycopy(tag, 0, streamStart, 0, tag.length);
		System.arraycopy(iv, 0, streamStart, tag.length, IV_BYTES);
		try {
			cipher.init(true, headerKey, iv);
			cipher.process(plaintext, 0, plaintext.length, streamStart, tag.length + IV_BYTES);
		} catch (GeneralSecurityException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void writeFrame(byte[] payload, int length, boolean finalFrame) throws IOException {
		if (length > MAX_PAYLOAD_LENGTH) throw new IllegalArgumentException();
		writeStreamStart();
		byte[] header = new byte[FRAME_HEADER_PLAINTEXT_LENGTH];
		int flags = finalFrame ? FINAL_FLAG : 0;
		header[0] = (byte) ((length | flags) >> 8);
		header[1] = (byte) length;
		try {
			cipher.init(true, frameKey, nonce(frameNumber, false));
			cipher.process(header, 0, header.length, frameHeader, 0);
			cipher.init(true, frameKey, nonce(frameNumber, true));
			int written = cipher.process(payload, 0, length, frame, 0);
			out.write(frameHeader);
			out.write(frame, 0, written);
		} catch (GeneralSecurityException e) {
			throw new AssertionError(e);
		}
		frameNumber++;
	}

	/**
	 * Sends the tag and the stream header, if they have not been sent, so that the recipient
	 * learns of the stream.
	 */
	@Override
	public void flush() throws IOException {
		writeStreamStart();
		out.flush();
	}

	private void writeStreamStart() throws IOException {
		if (streamStart == null) return;
		out.write(streamStart);
		streamStart = null;
	}

	static byte[] nonce(long frameNumber, boolean payload) {
		byte[] nonce = new byte[IV_BYTES];
		ByteUtils.writeUint64(frameNumber, nonce, 0);
		if (payload) nonce[8] = 1;
		return nonce;
	}
}
