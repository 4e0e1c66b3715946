package org.vallavex.bramble.plugin.tor;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Tells the Tor plugin where Tor is blocked and which bridges to use there.
 */
@NotNullByDefault
public interface CircumventionProvider {
}
