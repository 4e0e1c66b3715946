package org.vallavex.bramble.crypto;

import java.io.InputStream;

import javax.annotation.concurrent.Immutable;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class StreamDecrypterFactoryImpl implements StreamDecrypterFactory {

	private final Provider<AuthenticatedCipher> cipherProvider;

	StreamDecrypterFactoryImpl(Provider<AuthenticatedCipher> cipherProvider) {
		this.cipherProvider = cipherProvider;
	}

	@Override
	public StreamDecrypter createStreamDecrypter(InputStream in, StreamContext ctx) {
		return new StreamDecrypterImpl(in, cipherProvider.get(), ctx.getHeaderKey(),
				ctx.getStreamNumber());
	}
}
