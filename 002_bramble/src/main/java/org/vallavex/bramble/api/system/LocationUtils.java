package org.vallavex.bramble.api.system;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface LocationUtils {

	/**
	 * Returns the ISO 3166 code of the country the device is in, or an empty string if unknown.
	 */
	String getCurrentCountry();
}
