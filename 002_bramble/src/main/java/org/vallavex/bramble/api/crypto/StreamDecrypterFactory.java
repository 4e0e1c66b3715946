package org.vallavex.bramble.api.crypto;

import java.io.InputStream;

import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamDecrypterFactory {

	StreamDecrypter createStreamDecrypter(InputStream in, StreamContext ctx);
}
