package org.vallavex.bramble.crypto;

import java.io.OutputStream;

import javax.annotation.concurrent.Immutable;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.crypto.ChaCha20Poly1305Cipher.IV_BYTES;

@Immutable
@NotNullByDefault
class StreamEncrypterFactoryImpl implements StreamEncrypterFactory {

	private final CryptoComponent crypto;
	private final TransportCrypto transportCrypto;
	private final Provider<AuthenticatedCipher> cipherProvider;

	StreamEncrypterFactoryImpl(CryptoComponent crypto,
			TransportCrypto transportCrypto,
			Provider<AuthenticatedCipher> cipherProvider) {
		this.crypto = crypto;
		this.transportCrypto = transportCrypto;
		this.cipherProvider = cipherProvider;
	}

	@Override
	public StreamEncrypter createStreamEncrypter(OutputStream out, StreamContext ctx) {
		byte[] tag = transportCrypto.encodeTag(ctx.getTagKey(), ctx.getStreamNumber());
		byte[] iv = new byte[IV_BYTES];
		crypto.getSecureRandom().nextBytes(iv);
		return new StreamEncrypterImpl(out, cipherProvider.get(), tag, iv, ctx.getHeaderKey(),
				ctx.getStreamNumber(), crypto.generateSecretKey());
	}
}
