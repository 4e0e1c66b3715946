/*
 * Reports the country code of the JVM's default locale, serving both the bramble and the onion
 * wrapper LocationUtils interfaces.
 */
package org.vallavex.bramble.system;

import java.util.Locale;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.LocationUtils;

/**
 * Takes the country from the JVM's default locale.
 */
@Immutable
@NotNullByDefault
class JavaLocationUtils implements LocationUtils {

	/**
	 * Lets Dagger build it.
	 */
	@Inject
	JavaLocationUtils() {
	}

	@Override
	public String getCurrentCountry() {
		return Locale.getDefault().getCountry();
	}
}
