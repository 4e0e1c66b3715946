package org.vallavex.bramble.crypto;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

@Immutable
@NotNullByDefault
class TransportCryptoImpl implements TransportCrypto {

	private static final String TAG_LABEL = "org.vallavex.bramble.transport/TAG_KEY";
	private static final String HEADER_LABEL = "org.vallavex.bramble.transport/HEADER_KEY";
	private static final String STREAM_TAG_LABEL = "org.vallavex.bramble.transport/TAG";

	private final CryptoComponent crypto;

	@Inject
	TransportCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public TransportKeys deriveTransportKeys(ContactId c, TransportId t, SecretKey rootKey,
			boolean alice) {
		byte[] transport = StringUtils.toUtf8(t.toString());
		SecretKey aliceTag = deriveKey(TAG_LABEL, rootKey, transport, true);
		SecretKey bobTag = deriveKey(TAG_LABEL, rootKey, transport, false);
		SecretKey aliceHeader = deriveKey(HEADER_LABEL, rootKey, transport, true);
		SecretKey bobHeader = deriveKey(HEADER_LABEL, rootKey, transport, false);
		if (alice)
			return new TransportKeys(c, t, aliceTag, aliceHeader, bobTag, bobHeader, 0, 0, 0);
		return new TransportKeys(c, t, bobTag, bobHeader, aliceTag, aliceHeader, 0, 0, 0);
	}

	private SecretKey deriveKey(String label, SecretKey rootKey, byte[] transport,
			boolean alice) {
		return crypto.deriveKey(label, rootKey, transport, new byte[] {(byte) (alice ? 1 : 0)});
	}

	@Override
	public byte[] encodeTag(SecretKey tagKey, long streamNumber) {
		byte[] number = new byte[8];
		ByteUtils.writeUint64(streamNumber, number, 0);
		return Arrays.copyOf(crypto.mac(STREAM_TAG_LABEL, tagKey, number), TAG_LENGTH);
	}
}
