package org.vallavex.bramble.api.sync;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A record of the sync protocol: a message, or a list of message IDs that the sender acks,
 * offers or requests.
 */
@Immutable
@NotNullByDefault
public class SyncRecord {

	public static final byte ACK = 0;
	public static final byte MESSAGE = 1;
	public static final byte OFFER = 2;
	public static final byte REQUEST = 3;

	private final byte recordType;
	private final List<MessageId> messageIds;
	@Nullable
	private final Message message;

	public SyncRecord(byte recordType, List<MessageId> messageIds, @Nullable Message message) {
		this.recordType = recordType;
		this.messageIds = messageIds;
		this.message = message;
	}

	public byte getRecordType() {
		return recordType;
	}

	public List<MessageId> getMessageIds() {
		return messageIds;
	}

	@Nullable
	public Message getMessage() {
		return message;
	}
}
