/*
 * Holds the fields shared by every conversation message header, which PrivateMessageHeader extends
 * without adding any.
 */
package org.vallavex.briar.api.conversation;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A message of a conversation with a contact, without its content.
 */
@Immutable
@NotNullByDefault
public class ConversationMessageHeader {

	private final MessageId id;
	private final GroupId groupId;
	private final long timestamp;
	/**
	 * Stored exactly as passed; none of the four flags is derived from or checked against another.
	 */
	private final boolean local, read, sent, seen;

	/**
	 * Four booleans in a row follow the id, group and timestamp; swapping two of them still
	 * compiles, so callers must keep the order local, read, sent, seen.
	 */
	public ConversationMessageHeader(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, boolean sent, boolean seen) {
		this.id = id;
		this.groupId = groupId;
		this.timestamp = timestamp;
		this.local = local;
		this.read = read;
		this.sent = sent;
		this.seen = seen;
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

	public boolean isLocal() {
		return local;
	}

	public boolean isRead() {
		return read;
	}

	public boolean isSent() {
		return sent;
	}

	public boolean isSeen() {
		return seen;
	}
}
