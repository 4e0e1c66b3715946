package org.vallavex.bramble.api.versioning;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Tells each contact which clients this node runs, so that the groups of a client are shared
 * with the contacts that run it too.
 */
@NotNullByDefault
public interface ClientVersioningManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.versioning");

	int MAJOR_VERSION = 0;

	/**
	 * Registers a client that will be advertised to contacts. The hook is told when the
	 * client's visibility to a contact changes. Call this before the services start.
	 */
	void registerClient(ClientId clientId, int majorVersion, int minorVersion,
			ClientVersioningHook hook);

	/**
	 * Returns the visibility of the given client's groups to the given contact.
	 */
	Visibility getClientVisibility(Transaction txn, ContactId contactId, ClientId clientId,
			int majorVersion) throws DbException;

	interface ClientVersioningHook {

		void onClientVisibilityChanging(Transaction txn, Contact c, Visibility v)
				throws DbException;
	}
}
