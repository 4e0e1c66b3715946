package org.vallavex.bramble.api.crypto;

import java.io.OutputStream;

import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamEncrypterFactory {

	StreamEncrypter createStreamEncrypter(OutputStream out, StreamContext ctx);
}
