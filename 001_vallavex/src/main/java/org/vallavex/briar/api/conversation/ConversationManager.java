package org.vallavex.briar.api.conversation;

import java.util.Collection;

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
	 * Returns the headers of all messages of all clients' conversations with the given
	 * contact, oldest first.
	 */
	Collection<ConversationMessageHeader> getMessageHeaders(ContactId c) throws DbException;

	/**
	 * Returns the message counts and the latest message time over all clients' conversations
	 * with the given contact.
	 */
	GroupCount getGroupCount(ContactId contactId) throws DbException;

	/**
	 * Deletes all messages of all clients' conversations with the given contact.
	 */
	void deleteAllMessages(ContactId c) throws DbException;

	@NotNullByDefault
	interface ConversationClient {

		Collection<ConversationMessageHeader> getMessageHeaders(Transaction txn, ContactId c)
				throws DbException;

		GroupCount getGroupCount(Transaction txn, ContactId contactId) throws DbException;

		void deleteAllMessages(Transaction txn, ContactId c) throws DbException;
	}
}
