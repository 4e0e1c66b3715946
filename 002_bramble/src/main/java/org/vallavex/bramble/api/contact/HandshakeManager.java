package org.vallavex.bramble.api.contact;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Proves ownership of the handshake keys to a pending contact and derives a master key.
 */
@NotNullByDefault
public interface HandshakeManager {
}
