package org.vallavex.bramble.crypto;

import java.util.logging.Logger;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.bouncycastle.crypto.generators.SCrypt;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;

@Immutable
@NotNullByDefault
class ScryptKdf implements PasswordBasedKdf {

	private static final Logger LOG =
			Logger.getLogger(ScryptKdf.class.getName());

	private static final int MIN_COST = 256; // Must be a power of two
	private static final int MAX_COST = 1 << 16; // 64 MB of memory
	private static final int BLOCK_SIZE = 8;
	private static final int PARALLELIZATION = 1;
	private static final int TARGET_MS = 1000;

	private final Clock clock;

	@Inject
	ScryptKdf(Clock clock) {
		this.clock = clock;
	}

	@Override
	public int chooseCostParameter() {
		// The time taken grows in proportion to the cost: time the lowest
		// cost and double it while the estimate stays within the target
		long start = clock.currentTimeMillis();
		deriveKey("password", new byte[32], MIN_COST);
		long duration = clock.currentTimeMillis() - start;
		int cost = MIN_COST;
		while (cost < MAX_COST && duration * 2 <= TARGET_MS) {
			cost *= 2;
			duration *= 2;
		}
		if (LOG.isLoggable(INFO)) LOG.info("KDF cost parameter " + cost);
		return cost;
	}

	@Override
	public SecretKey deriveKey(String password, byte[] salt, int cost) {
		byte[] passwordBytes = StringUtils.toUtf8(password);
		return new SecretKey(SCrypt.generate(passwordBytes, salt, cost,
				BLOCK_SIZE, PARALLELIZATION, SecretKey.LENGTH));
	}
}
