/*
 * Builds Message objects from a group ID, timestamp and body, and converts them to and from a flat
 * byte array. Both createMessage variants compute the MessageId through getMessageId. The ID
 * therefore depends only on group, timestamp and body, not on which path built the message. Size
 * limits are enforced on input, and the body's contents are not checked.
 */
package org.vallavex.bramble.sync;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.util.ByteUtils;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Efficient creation of messages from raw bytes. Includes checks for invalid
 * length, but does no verification of message integrity.
 */
@NotNullByDefault
@Immutable
class MessageFactoryImpl implements MessageFactory {

	private static final byte[] FORMAT_VERSION_BYTES = {0x01};

	private final CryptoComponent crypto;

	@Inject
	MessageFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public Message createMessage(GroupId g, long timestamp, byte[] body) {
		// The body must hold 1 to 32768 bytes. An empty or larger body is rejected with
		// IllegalArgumentException before any hashing.
		if (body.length == 0) throw new IllegalArgumentException();
		if (body.length > 32768)
			throw new IllegalArgumentException();
		MessageId id = getMessageId(g, timestamp, body);
		return new Message(id, g, timestamp, body);
	}

	/**
	 * The ID is a two-stage hash. The body alone is hashed first, and that root hash is then
	 * hashed together with the group ID bytes and the eight-byte timestamp. Each stage uses its
	 * own label.
	 */
	private MessageId getMessageId(GroupId g, long timestamp, byte[] body) {
		byte[] rootHash =
				crypto.hash("org.vallavex.bramble/MESSAGE_BLOCK",
						FORMAT_VERSION_BYTES, body);
		byte[] timeBytes = new byte[8];
		ByteUtils.writeUint64(timestamp, timeBytes, 0);
		byte[] idHash = crypto.hash("org.vallavex.bramble/MESSAGE_ID",
				FORMAT_VERSION_BYTES,
				g.getBytes(),
				timeBytes,
				rootHash);
		return new MessageId(idHash);
	}

	// Raw layout: 32-byte group ID, 8-byte timestamp, then the body
	@Override
	public Message createMessage(byte[] raw) {
		// 40 is the group ID plus timestamp header, so a raw array must carry at least one body
		// byte. The upper bound 32808 is 40 plus the 32768-byte body limit. For example, a 41-byte
		// array gives a one-byte body.
		if (raw.length <= 40)
			throw new IllegalArgumentException();
		if (raw.length > 32808)
			throw new IllegalArgumentException();
		byte[] groupId = new byte[UniqueId.LENGTH];
		System.arraycopy(raw, 0, groupId, 0, UniqueId.LENGTH);
		GroupId g = new GroupId(groupId);
		long timestamp = ByteUtils.readUint64(raw, UniqueId.LENGTH);
		// The body is everything after the header. For example, a 1040-byte array yields a
		// 1000-byte body.
		byte[] body = new byte[raw.length - 40];
		System.arraycopy(raw, 40, body, 0, body.length);
		MessageId id = getMessageId(g, timestamp, body);
		return new Message(id, g, timestamp, body);
	}

	@Override
	public byte[] getRawMessage(Message m) {
		byte[] body = m.getBody();
		// The output is the 40-byte header plus the body, the same layout that
		// createMessage(byte[]) parses.
		byte[] raw = new byte[40 + body.length];
		System.arraycopy(m.getGroupId().getBytes(), 0, raw, 0, UniqueId.LENGTH);
		ByteUtils.writeUint64(m.getTimestamp(), raw, UniqueId.LENGTH);
		System.arraycopy(body, 0, raw, 40, body.length);
		return raw;
	}
}
