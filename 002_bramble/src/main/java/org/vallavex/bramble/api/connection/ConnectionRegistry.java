package org.vallavex.bramble.api.connection;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps track of the open connections with contacts.
 */
@NotNullByDefault
public interface ConnectionRegistry {

	/**
	 * Registers a connection, broadcasting a ContactConnectedEvent if it is the first one with
	 * the contact.
	 */
	void registerConnection(ContactId c);

	/**
	 * Unregisters a connection, broadcasting a ContactDisconnectedEvent if it was the last one
	 * with the contact.
	 */
	void unregisterConnection(ContactId c);

	boolean isConnected(ContactId c);
}
