/*
 * Keeps three counters for a group in its metadata: message count, unread count and latest message
 * time. Every update reads the stored counters in the caller's transaction, builds a new
 * GroupCount and merges all three values back. Incoming messages add one to both counts, outgoing
 * ones only to the total, and setReadFlag moves the unread count only when a message's read flag
 * actually changes.
 */
package org.vallavex.briar.client;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.NoSuchMessageException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.client.ConversationClientImpl.MSG_KEY_READ;

@Immutable
@NotNullByDefault
class MessageTrackerImpl implements MessageTracker {

	/**
	 * Group metadata keys for the counters, kept apart from the per-message keys of
	 * ConversationClientImpl.
	 */
	private static final String GROUP_KEY_MSG_COUNT = "messageCount";
	private static final String GROUP_KEY_UNREAD_COUNT = "unreadCount";
	private static final String GROUP_KEY_LATEST_MSG = "latestMessageTime";

	private final ClientHelper clientHelper;

	@Inject
	MessageTrackerImpl(DatabaseComponent db, ClientHelper clientHelper, Clock clock) {
		this.clientHelper = clientHelper;
	}

	@Override
	public void initializeGroupCount(Transaction txn, GroupId g) throws DbException {
		// Overwrites any existing counters with zeros, which is how deleteAllMessages resets a
		// group.
		storeGroupCount(txn, g, new GroupCount(0, 0, 0));
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, GroupId g) throws DbException {
		try {
			BdfDictionary d = clientHelper.getGroupMetadataAsDictionary(txn, g);
			Long msgCount = d.getOptionalLong(GROUP_KEY_MSG_COUNT);
			Long unreadCount = d.getOptionalLong(GROUP_KEY_UNREAD_COUNT);
			Long latestMsgTime = d.getOptionalLong(GROUP_KEY_LATEST_MSG);
			// Absent keys read as zero, so a group that was never initialised still yields a
			// GroupCount; stored longs are narrowed to int for the two counts.
			return new GroupCount(msgCount == null ? 0 : msgCount.intValue(),
					unreadCount == null ? 0 : unreadCount.intValue(),
					latestMsgTime == null ? 0 : latestMsgTime);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void trackIncomingMessage(Transaction txn, Message m) throws DbException {
		trackMessage(txn, m, 1);
	}

	@Override
	public void trackOutgoingMessage(Transaction txn, Message m) throws DbException {
		trackMessage(txn, m, 0);
	}

	private void trackMessage(Transaction txn, Message m, int unread) throws DbException {
		GroupCount c = getGroupCount(txn, m.getGroupId());
		// Example: stored counts (4, 1, 1000) and an incoming message stamped 900 become (5, 2,
		// 1000); the latest time only ever moves forward.
		storeGroupCount(txn, m.getGroupId(), new GroupCount(c.getMsgCount() + 1,
				c.getUnreadCount() + unread,
				Math.max(c.getLatestMsgTime(), m.getTimestamp())));
	}

	@Override
	public void setReadFlag(Transaction txn, GroupId g, MessageId m, boolean read)
			throws DbException {
		try {
			BdfDictionary meta = clientHelper.getMessageMetadataAsDictionary(txn, g).get(m);
			if (meta == null) throw new NoSuchMessageException();
			// Returning early when the flag is unchanged keeps repeated calls from moving the
			// unread count twice.
			if (meta.getBoolean(MSG_KEY_READ) == read) return;
			clientHelper.mergeMessageMetadata(txn, m,
					BdfDictionary.of(new BdfEntry(MSG_KEY_READ, read)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
		GroupCount c = getGroupCount(txn, g);
		// Marking read subtracts one and marking unread adds one, so an unread count of 2 becomes
		// 1 when a message is read.
		storeGroupCount(txn, g, new GroupCount(c.getMsgCount(),
				c.getUnreadCount() + (read ? -1 : 1), c.getLatestMsgTime()));
	}

	private void storeGroupCount(Transaction txn, GroupId g, GroupCount c) throws DbException {
		try {
			clientHelper.mergeGroupMetadata(txn, g, BdfDictionary.of(
					new BdfEntry(GROUP_KEY_MSG_COUNT, c.getMsgCount()),
					new BdfEntry(GROUP_KEY_UNREAD_COUNT, c.getUnreadCount()),
					new BdfEntry(GROUP_KEY_LATEST_MSG, c.getLatestMsgTime())));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}
}
