package org.vallavex.bramble.api.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Proves ownership of the handshake keys to a pending contact and derives a master key.
 */
@NotNullByDefault
public interface HandshakeManager {

	/**
	 * Runs the handshake; throws an IOException if the other party does not prove ownership of
	 * the pending contact's handshake key.
	 */
	HandshakeResult handshake(PendingContact p, InputStream in, OutputStream out)
			throws DbException, IOException;

	@Immutable
	class HandshakeResult {

		private final SecretKey masterKey;
		private final boolean alice;

		public HandshakeResult(SecretKey masterKey, boolean alice) {
			this.masterKey = masterKey;
			this.alice = alice;
		}

		public SecretKey getMasterKey() {
			return masterKey;
		}

		public boolean isAlice() {
			return alice;
		}
	}
}
