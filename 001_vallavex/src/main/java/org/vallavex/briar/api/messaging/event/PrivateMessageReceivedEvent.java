/*
 * Bundles the received message's header with the sending contact's id, both fixed at construction.
 */
package org.vallavex.briar.api.messaging.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.briar.api.messaging.PrivateMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a private message is received from a contact.
 */
@Immutable
@NotNullByDefault
public class PrivateMessageReceivedEvent extends Event {

	private final PrivateMessageHeader messageHeader;
	/**
	 * Identifies the conversation partner, since the header itself holds only the group id.
	 */
	private final ContactId contactId;

	/**
	 * Neither value is checked; the event keeps the references it is given.
	 */
	public PrivateMessageReceivedEvent(PrivateMessageHeader messageHeader, ContactId contactId) {
		this.messageHeader = messageHeader;
		this.contactId = contactId;
	}

	public PrivateMessageHeader getMessageHeader() {
		return messageHeader;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
