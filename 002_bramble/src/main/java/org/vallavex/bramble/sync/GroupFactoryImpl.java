/*
 * Derives a group's identifier by hashing the following parts under a fixed label: the format
 * version byte, the client ID string as UTF-8, the major version as four bytes, and the
 * descriptor. The same inputs always produce the same GroupId. The returned Group carries that ID
 * together with the inputs it was computed from.
 */
package org.vallavex.bramble.sync;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
@Immutable
class GroupFactoryImpl implements GroupFactory {

	private static final byte[] FORMAT_VERSION_BYTES = {0x01};

	private final CryptoComponent crypto;

	@Inject
	GroupFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public Group createGroup(ClientId c, int majorVersion, byte[] descriptor) {
		byte[] majorVersionBytes = new byte[4];
		ByteUtils.writeUint32(majorVersion, majorVersionBytes, 0);
		// Changing the label, the version byte, the order of the parts or any encoding changes
		// every GroupId derived here. IDs computed earlier would then no longer match.
		byte[] hash = crypto.hash("org.vallavex.bramble/GROUP_ID",
				FORMAT_VERSION_BYTES,
				StringUtils.toUtf8(c.getString()),
				majorVersionBytes,
				descriptor);
		return new Group(new GroupId(hash), c, majorVersion, descriptor);
	}
}
