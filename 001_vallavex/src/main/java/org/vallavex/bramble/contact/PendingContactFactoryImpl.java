/*
 * Parses a handshake link into a PendingContact in the waiting-for-connection state. The contact
 * is stamped with the current clock time and identified by a labelled hash of its public key.
 */
package org.vallavex.bramble.contact;

import java.util.Arrays;
import java.util.Base64;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;

@Immutable
@NotNullByDefault
class PendingContactFactoryImpl implements PendingContactFactory {

	private final CryptoComponent crypto;
	private final Clock clock;

	@Inject
	PendingContactFactoryImpl(CryptoComponent crypto, Clock clock) {
		this.crypto = crypto;
		this.clock = clock;
	}

	@Override
	public PendingContact createPendingContact(String link, String alias)
			throws FormatException {
		if (!link.startsWith(LINK_PREFIX)) throw new FormatException();
		byte[] raw;
		try {
			// This decoder does not require padding; illegal characters throw
			// IllegalArgumentException, which is rethrown as FormatException.
			raw = Base64.getUrlDecoder().decode(link.substring(LINK_PREFIX.length()));
		} catch (IllegalArgumentException e) {
			throw new FormatException();
		}
		// The 33 bytes are the version byte plus a 32-byte key, which encode to exactly 44 Base64
		// characters with no padding.
		if (raw.length != 33 || raw[0] != FORMAT_VERSION) throw new FormatException();
		byte[] key = Arrays.copyOfRange(raw, 1, raw.length);
		// Because the id depends only on the key, two links with the same key give the same id,
		// whatever the alias.
		PendingContactId id = new PendingContactId(crypto.hash(PendingContactId.LABEL, key));
		return new PendingContact(id, new AgreementPublicKey(key), alias,
				WAITING_FOR_CONNECTION, clock.currentTimeMillis());
	}
}
