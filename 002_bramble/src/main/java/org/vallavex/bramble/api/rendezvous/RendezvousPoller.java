package org.vallavex.bramble.api.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Polls the rendezvous endpoints of the pending contacts.
 */
@NotNullByDefault
public interface RendezvousPoller {
}
