/*
 * Runs two real nodes in separate subfolders of one temporary directory. Once each has posted the
 * other's link as a pending contact, a single in-memory duplex connection must turn them into
 * contacts on both sides. Each Meeter signs up under its own name, listens for events and sets a
 * local transport address. meet then hands its end of the pipe pair, with its one pending contact,
 * to the connection manager.
 */
package org.vallavex.briar.headless;

import java.io.File;
import java.util.concurrent.BlockingQueue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.briar.headless.NodeTest.TOR;

class MeetingIntegrationTest {

	@TempDir
	File dir;

	@Test
	void nodesThatPostEachOthersLinksBecomeContactsOverOneConnection() throws Exception {
		Meeter alice = new Meeter("alice"), bob = new Meeter("bob");
		try {
			// Each node posts the other's link, using the other's name as the alias.
			for (Meeter n : new Meeter[] {alice, bob}) {
				Meeter other = n == alice ? bob : alice;
				String link = other.call("GET", "/v1/contacts/add/link", null).get("link")
						.asText();
				n.call("POST", "/v1/contacts/add/pending",
						"{\"link\":\"" + link + "\",\"alias\":\"" + other.name + "\"}");
			}
			NodeTest.Pipe[] pipes = NodeTest.Pipe.pair();
			alice.meet(pipes[0]);
			bob.meet(pipes[1]);
			for (Meeter n : new Meeter[] {alice, bob}) {
				Meeter other = n == alice ? bob : alice;
				// The two events may come in either order, so both are read and joined before
				// checking.
				String events = n.events.poll(10, SECONDS) + n.events.poll(10, SECONDS);
				assertTrue(events.contains("\"ContactAddedEvent\"")
						&& events.contains("\"PendingContactRemovedEvent\""), events);
				JsonNode contact = n.call("GET", "/v1/contacts", null).get(0);
				// The author name is the name the other node signed up with, because Node answers
				// the sign-up prompt with it.
				assertEquals(other.name, contact.get("author").get("name").asText());
				// The alias given with the link names the contact
				assertEquals(other.name, contact.get("alias").asText());
				assertEquals("[]", n.call("GET", "/v1/contacts/add/pending", null).toString());
				// The exchange carried the other's address
				ContactId c = new ContactId(contact.get("contactId").asInt());
				// The explicit type argument is needed because assertEquals takes Object and gives
				// get no target type.
				assertEquals(other.address, n.<TransportPropertyManager>get(
						"getTransportPropertyManagerProvider").getRemoteProperties(c, TOR));
			}
		} finally {
			alice.router.stop();
			bob.router.stop();
		}
	}

	private class Meeter extends NodeTest.Node {

		private final BlockingQueue<String> events;
		private final TransportProperties address = new TransportProperties();

		private Meeter(String name) throws Exception {
			super(dir, name);
			events = openWebSocket();
			address.put("onion", name);
			this.<TransportPropertyManager>get("getTransportPropertyManagerProvider")
					.mergeLocalProperties(TOR, address);
		}

		/**
		 * Hands the connection to the connection manager as the rendezvous poller does.
		 */
		private void meet(DuplexTransportConnection d) throws Exception {
			DatabaseComponent db = db();
			// Each node holds exactly one pending contact at this point, so the first one is the
			// peer.
			PendingContact p =
					db.transactionWithResult(true, db::getPendingContacts).iterator().next();
			this.<ConnectionManager>get("provideConnectionManagerProvider")
					.managePendingContactConnection(p, TOR, d);
		}
	}
}
