package org.vallavex.briar.api.messaging;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessagingManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.messaging");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * Stores a private message written on this node and returns its header.
	 */
	PrivateMessageHeader addLocalMessage(Message m) throws DbException;

	/**
	 * Returns the group of the private conversation with the given contact.
	 */
	Group getContactGroup(Contact c);

	String getMessageText(MessageId m) throws DbException;

	/**
	 * Marks a message of the given conversation as read or unread.
	 */
	void setReadFlag(GroupId g, MessageId m, boolean read) throws DbException;
}
