package org.vallavex.bramble.contact;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates pending contacts from handshake links.
 */
@NotNullByDefault
interface PendingContactFactory {
}
