package org.vallavex.bramble.api.sync;

import java.io.InputStream;
import java.io.OutputStream;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncSessionFactory {

	/**
	 * Returns a session that stores what the contact sends and marks what is to be answered.
	 */
	SyncSession createIncomingSession(ContactId c, InputStream in);

	/**
	 * Returns a session that sends the contact acks, offers, requests and requested messages
	 * while the connection lasts, and closes the stream when it ends.
	 */
	SyncSession createDuplexOutgoingSession(ContactId c, OutputStream out);
}
