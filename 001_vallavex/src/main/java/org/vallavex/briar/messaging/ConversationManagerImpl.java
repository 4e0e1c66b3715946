/*
 * Merges per-client conversation data for one contact. Clients register into a shared set, and
 * each query opens one database transaction that visits every registered client and combines their
 * answers. Headers are concatenated and sorted by timestamp, counts are summed with the newest
 * time kept, and deletion is forwarded to each client. Each loop iterates a copy-on-write
 * snapshot, so it visits only the clients present when the loop began.
 */
package org.vallavex.briar.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;

@ThreadSafe
@NotNullByDefault
class ConversationManagerImpl implements ConversationManager {

	private final DatabaseComponent db;
	/**
	 * Being a set, it ignores a second registration of an equal client.
	 */
	private final Set<ConversationClient> clients = new CopyOnWriteArraySet<>();

	@Inject
	ConversationManagerImpl(DatabaseComponent db) {
		this.db = db;
	}

	@Override
	public void registerConversationClient(ConversationClient client) {
		clients.add(client);
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(ContactId c)
			throws DbException {
		List<ConversationMessageHeader> headers = new ArrayList<>();
		// The lambda fills the outer list inside a read-only transaction, and sorting happens only
		// after the transaction returns.
		db.transaction(true, txn -> {
			for (ConversationClient client : clients)
				headers.addAll(client.getMessageHeaders(txn, c));
		});
		// List.sort is stable, so headers with equal timestamps keep the order in which their
		// clients returned them; for example, two headers at 1000 stay in client iteration order.
		headers.sort(comparingLong(ConversationMessageHeader::getTimestamp));
		return headers;
	}

	@Override
	public GroupCount getGroupCount(ContactId contactId) throws DbException {
		return db.transactionWithResult(true, txn -> getGroupCount(txn, contactId));
	}

	private GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException {
		int msgCount = 0, unreadCount = 0;
		// Two clients reporting (3, 1, 500) and (2, 0, 800) combine to (5, 1, 800). With no
		// registered clients, the result is (0, 0, 0).
		long latestMsgTime = 0;
		for (ConversationClient client : clients) {
			GroupCount count = client.getGroupCount(txn, contactId);
			msgCount += count.getMsgCount();
			unreadCount += count.getUnreadCount();
			latestMsgTime = Math.max(latestMsgTime, count.getLatestMsgTime());
		}
		return new GroupCount(msgCount, unreadCount, latestMsgTime);
	}

	@Override
	public void deleteAllMessages(ContactId c) throws DbException {
		// A write transaction, because each client deletes its own messages for the contact inside
		// it.
		db.transaction(false, txn -> {
			for (ConversationClient client : clients) client.deleteAllMessages(txn, c);
		});
	}
}
