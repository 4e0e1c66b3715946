/*
 * Drives the headless program end to end over HTTP and its WebSocket, using the helpers of
 * NodeTest. Each test starts the program with scripted console input, makes authenticated calls
 * and stops its Router in a finally block. The tests cover sign-up followed by sign-in with a
 * bearer token, and the contact and pending-contact routes with the events they push. They also
 * cover the error bodies for bad input, contact hooks that run inside the removing transaction,
 * and a start on a busy port that must shut its services down again.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;

import io.javalin.util.JavalinBindException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

import static java.net.http.HttpResponse.BodyHandlers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.time.Duration.ofSeconds;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HeadlessIntegrationTest extends NodeTest {

	@Test
	void createsAccountThenSignsInAfterRestartAndServesContactsOnlyWithToken()
			throws Exception {
		// The first run signs up; check stops that router before the second start signs in to the
		// account stored in the same data folder.
		check(start(SIGN_UP));
		// The second run signs in, refusing a wrong password first
		check(start("wrong\n" + PASSWORD));
	}

	@Test
	void contactRoutesServeLinkPendingContactsAliasAndRemovalWithTheirEvents()
			throws Exception {
		Router router = start(SIGN_UP);
		String link = call("GET", "/v1/contacts/add/link", null).get("link").asText();
		// The pattern fixes 44 characters, which is the unpadded Base64url length of 33 bytes, the
		// same size that link() builds from a 32-byte key.
		assertTrue(link.matches("vallavex://[A-Za-z0-9_-]{44}"));
		// The node's own link must not change between calls, nor across the restart that follows.
		assertEquals(link, call("GET", "/v1/contacts/add/link", null).get("link").asText());
		router.stop();
		router = start(PASSWORD);
		try {
			assertEquals(link, call("GET", "/v1/contacts/add/link", null).get("link").asText());
			// The socket is opened before any action whose event is expected, so those events
			// reach the queue.
			BlockingQueue<String> events = openWebSocket();
			// A quiet WebSocket outlasts the server's idle timeout of 30 s
			Thread.sleep(35_000);

			JsonNode pending = call("POST", "/v1/contacts/add/pending",
					"{\"link\":\"" + link(randomBytes()) + "\",\"alias\":\"Bob\"}");
			assertEquals("Bob", pending.get("alias").asText());
			assertEquals("WAITING_FOR_CONNECTION", pending.get("state").asText());
			assertTrue(pending.get("timestamp").asLong() > 0);
			// Comparing the whole JSON text shows that the list holds only the posted pending
			// contact, with every field unchanged.
			assertEquals("[" + pending + "]",
					call("GET", "/v1/contacts/add/pending", null).toString());
			String remove = "{\"pendingContactId\":" + pending.get("pendingContactId") + "}";
			call("DELETE", "/v1/contacts/add/pending", remove);
			assertEvent(events, "PendingContactRemovedEvent", pending.get("pendingContactId"));
			assertEquals("[]", call("GET", "/v1/contacts/add/pending", null).toString());
			// A second delete of the same id finds nothing and gets 404.
			assertError(404, "No such pending contact", "DELETE", "/v1/contacts/add/pending",
					remove);

			ContactId c = addContact("Carol", randomBytes());
			// valueToTree turns the int id into the JSON number that assertEvent compares with the
			// first value of the event's data.
			assertEvent(events, "ContactAddedEvent", json.valueToTree(c.getInt()));
			JsonNode contact = call("GET", "/v1/contacts", null).get(0);
			assertEquals(c.getInt(), contact.get("contactId").asInt());
			assertEquals("Carol", contact.get("author").get("name").asText());
			// A contact added without an alias reports a JSON null, not an empty string.
			assertTrue(contact.get("alias").isNull());
			assertFalse(contact.get("connected").asBoolean());
			assertEquals(0, contact.get("unreadCount").asInt());
			String path = "/v1/contacts/" + c.getInt();
			call("PUT", path + "/alias", "{\"alias\":\"Caz\"}");
			assertEquals("Caz", call("GET", "/v1/contacts", null).get(0).get("alias").asText());
			// An empty alias clears the alias back to null, unlike the missing alias that the next
			// test refuses.
			call("PUT", path + "/alias", "{\"alias\":\"\"}");
			assertTrue(call("GET", "/v1/contacts", null).get(0).get("alias").isNull());
			call("DELETE", path, null);
			assertEvent(events, "ContactRemovedEvent", json.valueToTree(c.getInt()));
			assertEquals("[]", call("GET", "/v1/contacts", null).toString());
			assertError(404, "No such contact", "DELETE", path, null);
		} finally {
			router.stop();
		}
	}

	@Test
	void refusesMalformedOwnPendingAndContactsLinksAndBadFields() throws Exception {
		Router router = start(SIGN_UP);
		try {
			String own = call("GET", "/v1/contacts/add/link", null).get("link").asText();
			byte[] key = randomBytes();
			// Decoding what follows the 11-character scheme prefix gives back the 33 raw bytes;
			// changing the leading byte, which link() leaves zero, keeps the length and alphabet
			// valid but makes the link malformed.
			byte[] wrongFormat = Base64.getUrlDecoder().decode(link(key).substring(11));
			wrongFormat[0] = 1;
			// Each row pairs an expected error with a link: another scheme, characters outside
			// Base64url plus one extra character, a wrong leading byte, and the node's own link.
			// The zero leading byte always encodes to a leading 'A', so at least one character is
			// replaced.
			String[][] refused = {
					{"Malformed link", "https://" + link(key).substring(11)},
					{"Malformed link", link(key).replace('A', '*') + "*"},
					{"Malformed link", "vallavex://"
							+ Base64.getUrlEncoder().encodeToString(wrongFormat)},
					{"The link is your own", own},
			};
			for (String[] r : refused) addPending(400, r[0], r[1], "Bob");
			addPending(400, "Missing alias", link(key), "");
			// 101 characters are refused, so an alias runs to at most 100.
			addPending(400, "Alias too long", link(key), "b".repeat(101));
			// The first pending request with this key succeeds, so the next one, under another
			// alias, trips the duplicate check.
			call("POST", "/v1/contacts/add/pending",
					"{\"link\":\"" + link(key) + "\",\"alias\":\"Bob\"}");
			addPending(400, "The link is already pending", link(key), "Bob2");
			byte[] contactKey = randomBytes();
			ContactId c = addContact("Carol", contactKey);
			// A pending request for a key already held by a contact is refused.
			addPending(400, "The link belongs to a contact", link(contactKey), "Carol");

			assertError(400, "Malformed contactId", "PUT", "/v1/contacts/x/alias",
					"{\"alias\":\"Caz\"}");
			assertError(400, "Alias too long", "PUT", "/v1/contacts/" + c.getInt() + "/alias",
					"{\"alias\":\"" + "c".repeat(101) + "\"}");
			assertError(404, "No such contact", "PUT", "/v1/contacts/99/alias",
					"{\"alias\":\"Caz\"}");
			// An absent alias field is an error, while an empty string would clear the alias.
			assertError(400, "Missing alias", "PUT", "/v1/contacts/" + c.getInt() + "/alias",
					"{}");
		} finally {
			router.stop();
		}
	}

	@Test
	void removalRunsTheContactHooksInsideTheRemovingTransaction() throws Exception {
		// A one-element array lets the anonymous hook read a flag that the test flips later; a
		// plain local could not change, because captured locals must be effectively final.
		boolean[] fail = {true};
		ContactHook hook = new ContactHook() {
			@Override
			public void addingContact(Transaction txn, Contact c) {
			}

			@Override
			public void removingContact(Transaction txn, Contact c) throws DbException {
				// The contact is still stored when the hooks run
				assertEquals("Carol", db().getContact(txn, c.getId()).getAuthor().getName());
				if (fail[0]) throw new DbException();
			}
		};
		Router router = start(SIGN_UP);
		try {
			// The hook is registered on the running node's contact manager, so every later removal
			// calls it.
			contactManager().registerContactHook(hook);
			ContactId c = addContact("Carol", randomBytes());
			String path = "/v1/contacts/" + c.getInt();
			// The DbException from the hook surfaces as status 500; send is used here because call
			// fails on any status but 200.
			assertEquals(500, send("DELETE", path, null).statusCode());
			// The failed hook rolled the whole removal back
			assertEquals(1, call("GET", "/v1/contacts", null).size());
			fail[0] = false;
			// With the flag cleared, the same removal commits.
			call("DELETE", path, null);
			assertEquals("[]", call("GET", "/v1/contacts", null).toString());
		} finally {
			router.stop();
		}
	}

	@Test
	void aStartOnAPortInUseFailsAndStopsTheServicesItStarted() throws Exception {
		// The app is built here rather than in start, so that get() can still reach its lifecycle
		// manager after Main.start throws.
		app = DaggerBriarHeadlessApp.builder().headlessModule(new HeadlessModule(dataDir)).build();
		InputStream stdin = System.in;
		System.setIn(new ByteArrayInputStream(SIGN_UP.getBytes(UTF_8)));
		// A bound socket on the loopback address keeps that port busy while Main.start tries to
		// use it.
		try (ServerSocket used = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			assertThrows(JavalinBindException.class,
					() -> Main.start(app, dataDir, used.getLocalPort()));
		} finally {
			System.setIn(stdin);
		}
		LifecycleManager lifecycleManager = get("provideLifecycleManagerProvider");
		// waitForShutdown must return within 10 s, which needs the failed start to have stopped
		// the services it had begun.
		assertTimeoutPreemptively(ofSeconds(10), lifecycleManager::waitForShutdown);
	}

	/**
	 * Shows the token is required: a request without the Authorization header gets 401, and one
	 * through send gets 200 with an empty contact list. The router is then stopped whatever the
	 * outcome.
	 */
	private void check(Router router) throws Exception {
		try {
			URI uri = URI.create("http://127.0.0.1:" + port + "/v1/contacts");
			HttpResponse<String> refused =
					client.send(HttpRequest.newBuilder(uri).build(), ofString());
			assertEquals(401, refused.statusCode());
			HttpResponse<String> contacts = send("GET", "/v1/contacts", null);
			assertEquals(200, contacts.statusCode());
			assertEquals("[]", contacts.body());
		} finally {
			router.stop();
		}
	}

	/**
	 * Posts a pending-contact request and expects the given status and error text.
	 */
	private void addPending(int status, String error, String link, String alias)
			throws Exception {
		assertError(status, error, "POST", "/v1/contacts/add/pending",
				"{\"link\":\"" + link + "\",\"alias\":\"" + alias + "\"}");
	}

	/**
	 * Waits up to 10 s for the next pushed event and checks its name and the first value in its
	 * data object, so an unrelated event arriving first fails the check.
	 */
	private void assertEvent(BlockingQueue<String> events, String name, JsonNode id)
			throws Exception {
		JsonNode e = json.readTree(events.poll(10, SECONDS));
		assertEquals(name, e.get("name").asText());
		assertEquals(id, e.get("data").elements().next());
	}

	/**
	 * Builds a link from a 32-byte key: one zero byte, then the key, giving 33 bytes and 44
	 * Base64url characters after the scheme.
	 */
	private String link(byte[] key) {
		byte[] raw = new byte[33];
		System.arraycopy(key, 0, raw, 1, 32);
		return "vallavex://" + Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
	}

}
