package org.vallavex.briar.api.conversation;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Joins the conversations that the clients hold with each contact.
 */
@NotNullByDefault
public interface ConversationManager {

	void registerConversationClient(ConversationClient client);

	/**
	 * Returns the message counts and the latest message time over all clients' conversations
	 * with the given contact.
	 */
	GroupCount getGroupCount(ContactId contactId) throws DbException;

	@NotNullByDefault
	interface ConversationClient {

		GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException;
	}
}
