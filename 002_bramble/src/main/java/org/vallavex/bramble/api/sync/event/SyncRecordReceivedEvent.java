package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a sync record from the contact has been handled, so that the outgoing session
 * answers it.
 */
@Immutable
@NotNullByDefault
public class SyncRecordReceivedEvent extends Event {

	private final ContactId contactId;

	public SyncRecordReceivedEvent(ContactId contactId) {
		this.contactId = contactId;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
