package org.vallavex.bramble.api.transport;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamWriterFactory {
}
