package org.vallavex.onionwrapper;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The location utils the onion wrapper asks for: the same as bramble's.
 */
@NotNullByDefault
public interface LocationUtils extends org.vallavex.bramble.api.system.LocationUtils {
}
