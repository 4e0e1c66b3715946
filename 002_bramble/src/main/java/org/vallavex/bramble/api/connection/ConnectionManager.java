package org.vallavex.bramble.api.connection;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs the connections that the plugins make or accept: with contacts a sync session, with
 * pending contacts the handshake and the contact exchange.
 */
@NotNullByDefault
public interface ConnectionManager {
}
