package org.vallavex.bramble.api.contact;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Exchanges signed identities and transport properties with a new contact.
 */
@NotNullByDefault
public interface ContactExchangeManager {
}
