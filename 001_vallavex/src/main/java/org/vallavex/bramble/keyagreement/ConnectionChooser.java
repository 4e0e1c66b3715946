package org.vallavex.bramble.keyagreement;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Chooses one of the connections that the key agreement's transports make.
 */
@NotNullByDefault
interface ConnectionChooser {
}
