/*
 * Checks that the estimate is 0 for an empty password, below QUITE_WEAK for a short lowercase
 * word, at least QUITE_WEAK for a long mixed phrase, and exactly 1 for 80 characters mixing four
 * character classes.
 */
package org.vallavex.bramble.crypto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.crypto.PasswordStrengthEstimator.QUITE_WEAK;

class PasswordStrengthEstimatorImplTest {

	private final PasswordStrengthEstimatorImpl estimator = new PasswordStrengthEstimatorImpl();

	@Test
	void strengthGrowsWithLengthAndCharacterClasses() {
		assertEquals(0, estimator.estimateStrength(""));
		assertTrue(estimator.estimateStrength("password") < QUITE_WEAK);
		assertTrue(estimator.estimateStrength("Correct horse battery staple 42") >= QUITE_WEAK);
		assertEquals(1, estimator.estimateStrength("aB3$".repeat(20)));
	}
}
