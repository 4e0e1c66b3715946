package org.vallavex.bramble.api.properties;

import java.util.Map;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportPropertyManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.properties");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * Merges the given properties with this device's properties for the transport and
	 * publishes them to the contacts.
	 */
	void mergeLocalProperties(TransportId t, TransportProperties p) throws DbException;

	/**
	 * Returns the properties that the contact published for the transport.
	 */
	TransportProperties getRemoteProperties(ContactId c, TransportId t) throws DbException;

	/**
	 * Returns the properties that each contact published for the transport.
	 */
	Map<ContactId, TransportProperties> getRemoteProperties(TransportId t) throws DbException;

	/**
	 * Returns this device's properties for every transport.
	 */
	Map<TransportId, TransportProperties> getLocalProperties(Transaction txn)
			throws DbException;

	/**
	 * Stores the properties that a new contact sent in the contact exchange.
	 */
	void addRemoteProperties(Transaction txn, ContactId c,
			Map<TransportId, TransportProperties> props) throws DbException;
}
