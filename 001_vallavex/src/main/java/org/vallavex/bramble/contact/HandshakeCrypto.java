package org.vallavex.bramble.contact;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The key derivations and proofs of ownership of the handshake protocol.
 */
@NotNullByDefault
interface HandshakeCrypto {
}
