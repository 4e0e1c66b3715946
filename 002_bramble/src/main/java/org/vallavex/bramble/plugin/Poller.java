package org.vallavex.bramble.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes the connections with contacts over the transports.
 */
@NotNullByDefault
interface Poller {
}
