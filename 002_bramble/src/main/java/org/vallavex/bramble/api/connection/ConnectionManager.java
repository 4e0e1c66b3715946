package org.vallavex.bramble.api.connection;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs the connections that the plugins make or accept: with contacts a sync session, with
 * pending contacts the handshake and the contact exchange.
 */
@NotNullByDefault
public interface ConnectionManager {

	/**
	 * Runs a connection accepted from an unknown party; the tag that starts its stream tells
	 * the contact.
	 */
	void manageIncomingConnection(TransportId t, DuplexTransportConnection d);

	void manageOutgoingConnection(ContactId c, TransportId t, DuplexTransportConnection d);

	/**
	 * Runs the handshake and the contact exchange with a pending contact, then closes the
	 * connection.
	 */
	void managePendingContactConnection(PendingContact p, TransportId t,
			DuplexTransportConnection d);
}
