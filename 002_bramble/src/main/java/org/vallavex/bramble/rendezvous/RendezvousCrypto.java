package org.vallavex.bramble.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Derives the rendezvous key and the transports' key material from a pending contact's shared
 * secret.
 */
@NotNullByDefault
interface RendezvousCrypto {
}
