package org.vallavex.bramble.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Estimates the bits of a password from its length and the classes of
 * characters it uses; 100 bits or more count as strongest.
 */
@Immutable
@NotNullByDefault
class PasswordStrengthEstimatorImpl implements PasswordStrengthEstimator {

	private static final double STRONGEST_BITS = 100;

	@Override
	public float estimateStrength(String password) {
		boolean lower = false, upper = false, digit = false, other = false;
		for (char c : password.toCharArray()) {
			if (c >= 'a' && c <= 'z') lower = true;
			else if (c >= 'A' && c <= 'Z') upper = true;
			else if (c >= '0' && c <= '9') digit = true;
			else other = true;
		}
		int alphabet = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0)
				+ (other ? 33 : 0);
		if (alphabet == 0) return 0;
		double bits = password.length() * Math.log(alphabet) / Math.log(2);
		return (float) Math.min(1, bits / STRONGEST_BITS);
	}
}
