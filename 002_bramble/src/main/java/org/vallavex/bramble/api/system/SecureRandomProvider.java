package org.vallavex.bramble.api.system;

import java.security.SecureRandom;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Provides a seeded source of secure randomness for the platform.
 */
@NotNullByDefault
public interface SecureRandomProvider {

	SecureRandom getSecureRandom();
}
