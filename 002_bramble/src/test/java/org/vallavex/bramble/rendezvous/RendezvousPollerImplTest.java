/*
 * Checks that a poll marks a pending contact FAILED only once its age passes EXPIRY_MS. One proxy
 * plays the database, identity manager, plugin manager and clock. It runs transaction bodies at
 * once with a null transaction and records each state change.
 */
package org.vallavex.bramble.rendezvous;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbCallable;
import org.vallavex.bramble.api.db.DbRunnable;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.system.Clock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.vallavex.bramble.api.contact.PendingContactState.FAILED;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;
import static org.vallavex.bramble.rendezvous.RendezvousPollerImpl.EXPIRY_MS;

class RendezvousPollerImplTest {

	/**
	 * A fixed current time keeps the ages exact.
	 */
	private static final long NOW = 1_000_000_000_000L;

	@Test
	void pendingContactFailsOnceExpired() {
		PendingContact expired = pending(1, NOW - EXPIRY_MS - 1);
		// Exactly EXPIRY_MS old still counts as fresh, while one millisecond more is expired, so
		// the limit is strict.
		PendingContact fresh = pending(2, NOW - EXPIRY_MS);
		List<Object> states = new ArrayList<>();
		Object fake = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {
				DatabaseComponent.class, IdentityManager.class, PluginManager.class,
				Clock.class}, (proxy, method, args) -> switch (method.getName()) {
					case "transactionWithResult" -> ((DbCallable<?, ?>) args[1]).call(null);
					case "transaction" -> {
						((DbRunnable<?>) args[1]).run(null);
						yield null;
					}
					case "getPendingContacts" -> List.of(expired, fresh);
					// No plugins are offered.
					case "getPlugins" -> List.of();
					case "currentTimeMillis" -> NOW;
					// Records each pending contact id with its new state.
					case "setPendingContactState" -> states.add(new Pair<>(args[1], args[2]));
					default -> null;
				});
		new RendezvousPollerImpl(Runnable::run, null, (DatabaseComponent) fake,
				(IdentityManager) fake, null, null, (PluginManager) fake,
				null, null, (Clock) fake).poll();
		// The fresh contact's state is left alone.
		assertEquals(List.of(new Pair<>(expired.getId(), FAILED)), states);
	}

	private static PendingContact pending(int id, long timestamp) {
		byte[] b = new byte[32];
		// The first byte makes the two ids and keys differ.
		b[0] = (byte) id;
		return new PendingContact(new PendingContactId(b), new AgreementPublicKey(b), "alias",
				WAITING_FOR_CONNECTION, timestamp);
	}
}
