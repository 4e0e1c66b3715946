package org.vallavex.bramble.plugin.tor;

import java.util.List;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Tells the Tor plugin where Tor is blocked and which bridges to use there.
 */
@NotNullByDefault
public interface CircumventionProvider {

	boolean isTorProbablyBlocked(String countryCode);

	List<String> getBridges();
}
