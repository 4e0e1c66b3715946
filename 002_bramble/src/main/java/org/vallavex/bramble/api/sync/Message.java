/*
 * Holds one message: its ID, the ID of the group it belongs to, a timestamp in a long, and the
 * body bytes.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Message {

	private final MessageId id;
	private final GroupId groupId;
	private final long timestamp;
	private final byte[] body;

	public Message(MessageId id, GroupId groupId, long timestamp, byte[] body) {
		this.id = id;
		this.groupId = groupId;
		this.timestamp = timestamp;
		// The body array is stored as given and returned as is by getBody.
		this.body = body;
	}

	public MessageId getId() {
		return id;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public byte[] getBody() {
		return body;
	}

	/**
	 * Only the message ID is compared, so two messages with the same ID are equal whatever their
	 * group, timestamp or body.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Message && id.equals(((Message) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
