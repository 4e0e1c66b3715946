package org.vallavex.briar.api.client;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps, in each group's metadata, the number of messages, the number of unread ones and the
 * time of the latest.
 */
@NotNullByDefault
public interface MessageTracker {

	void initializeGroupCount(Transaction txn, GroupId g) throws DbException;

	GroupCount getGroupCount(Transaction txn, GroupId g) throws DbException;

	void trackIncomingMessage(Transaction txn, Message m) throws DbException;

	void trackOutgoingMessage(Transaction txn, Message m) throws DbException;

	/**
	 * Marks the given message of the given group as read or unread, throwing
	 * NoSuchMessageException if the group holds no such message.
	 */
	void setReadFlag(Transaction txn, GroupId g, MessageId m, boolean read) throws DbException;

	@Immutable
	class GroupCount {

		private final int msgCount, unreadCount;
		private final long latestMsgTime;

		public GroupCount(int msgCount, int unreadCount, long latestMsgTime) {
			this.msgCount = msgCount;
			this.unreadCount = unreadCount;
			this.latestMsgTime = latestMsgTime;
		}

		public int getMsgCount() {
			return msgCount;
		}

		public int getUnreadCount() {
			return unreadCount;
		}

		public long getLatestMsgTime() {
			return latestMsgTime;
		}
	}
}
