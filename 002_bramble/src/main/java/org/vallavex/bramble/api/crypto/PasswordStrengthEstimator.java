package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PasswordStrengthEstimator {

	/**
	 * The lowest strength a password must reach to be accepted.
	 */
	float QUITE_WEAK = 0.5f;

	/**
	 * Returns an estimate between 0 (weakest) and 1 (strongest).
	 */
	float estimateStrength(String password);
}
