package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Provider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;

import static java.net.http.HttpResponse.BodyHandlers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HeadlessIntegrationTest {

	private static final String SIGN_UP = "alice\nCorrect horse battery staple 42\n";

	@TempDir
	File dataDir;

	private final HttpClient client = HttpClient.newHttpClient();
	private final ObjectMapper json = new ObjectMapper();
	private final Random random = new Random();
	private BriarHeadlessApp app;
	private int port;
	private String token;

	@Test
	void createsAccountThenSignsInAfterRestartAndServesContactsOnlyWithToken()
			throws Exception {
		check(start(SIGN_UP));
		// The second run signs in, refusing a wrong password first
		check(start("wrong\nCorrect horse battery staple 42\n"));
	}

	@Test
	void contactRoutesServeLinkPendingContactsAliasAndRemovalWithTheirEvents()
			throws Exception {
		Router router = start(SIGN_UP);
		String link = call("GET", "/v1/contacts/add/link", null).get("link").asText();
		assertTrue(link.matches("vallavex://[A-Za-z0-9_-]{44}"));
		assertEquals(link, call("GET", "/v1/contacts/add/link", null).get("link").asText());
		router.stop();
		router = start("Correct horse battery staple 42\n");
		try {
			assertEquals(link, call("GET", "/v1/contacts/add/link", null).get("link").asText());
			BlockingQueue<String> events = openWebSocket();

			JsonNode pending = call("POST", "/v1/contacts/add/pending",
					"{\"link\":\"" + link(randomBytes()) + "\",\"alias\":\"Bob\"}");
			assertEquals("Bob", pending.get("alias").asText());
			assertEquals("WAITING_FOR_CONNECTION", pending.get("state").asText());
			assertTrue(pending.get("timestamp").asLong() > 0);
			assertEquals("[" + pending + "]",
					call("GET", "/v1/contacts/add/pending", null).toString());
			String remove = "{\"pendingContactId\":" + pending.get("pendingContactId") + "}";
			call("DELETE", "/v1/contacts/add/pending", remove);
			assertEvent(events, "PendingContactRemovedEvent", pending.get("pendingContactId"));
			assertEquals("[]", call("GET", "/v1/contacts/add/pending", null).toString());
			assertError(404, "No such pending contact", "DELETE", "/v1/contacts/add/pending",
					remove);

			ContactId c = addContact("Carol", randomBytes());
			assertEvent(events, "ContactAddedEvent", json.valueToTree(c.getInt()));
			JsonNode contact = call("GET", "/v1/contacts", null).get(0);
			assertEquals(c.getInt(), contact.get("contactId").asInt());
			assertEquals("Carol", contact.get("author").get("name").asText());
			assertTrue(contact.get("alias").isNull());
			assertFalse(contact.get("connected").asBoolean());
			assertEquals(0, contact.get("unreadCount").asInt());
			String path = "/v1/contacts/" + c.getInt();
			call("PUT", path + "/alias", "{\"alias\":\"Caz\"}");
			assertEquals("Caz", call("GET", "/v1/contacts", null).get(0).get("alias").asText());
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
			byte[] wrongFormat = Base64.getUrlDecoder().decode(link(key).substring(11));
			wrongFormat[0] = 1;
			String[][] refused = {
					{"Malformed link", "https://" + link(key).substring(11)},
					{"Malformed link", link(key).replace('A', '*') + "*"},
					{"Malformed link", "vallavex://"
							+ Base64.getUrlEncoder().encodeToString(wrongFormat)},
					{"The link is your own", own},
			};
			for (String[] r : refused) addPending(400, r[0], r[1], "Bob");
			addPending(400, "Missing alias", link(key), "");
			addPending(400, "Alias too long", link(key), "b".repeat(101));
			call("POST", "/v1/contacts/add/pending",
					"{\"link\":\"" + link(key) + "\",\"alias\":\"Bob\"}");
			addPending(400, "The link is already pending", link(key), "Bob2");
			byte[] contactKey = randomBytes();
			ContactId c = addContact("Carol", contactKey);
			addPending(400, "The link belongs to a contact", link(contactKey), "Carol");

			assertError(400, "Malformed contactId", "PUT", "/v1/contacts/x/alias",
					"{\"alias\":\"Caz\"}");
			assertError(400, "Alias too long", "PUT", "/v1/contacts/" + c.getInt() + "/alias",
					"{\"alias\":\"" + "c".repeat(101) + "\"}");
			assertError(404, "No such contact", "PUT", "/v1/contacts/99/alias",
					"{\"alias\":\"Caz\"}");
			assertError(400, "Missing alias", "PUT", "/v1/contacts/" + c.getInt() + "/alias",
					"{}");
		} finally {
			router.stop();
		}
	}

	@Test
	void removalRunsTheContactHooksInsideTheRemovingTransaction() throws Exception {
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
			contactManager().registerContactHook(hook);
			ContactId c = addContact("Carol", randomBytes());
			String path = "/v1/contacts/" + c.getInt();
			assertEquals(500, send("DELETE", path, null).statusCode());
			// The failed hook rolled the whole removal back
			assertEquals(1, call("GET", "/v1/contacts", null).size());
			fail[0] = false;
			call("DELETE", path, null);
			assertEquals("[]", call("GET", "/v1/contacts", null).toString());
		} finally {
			router.stop();
		}
	}

	private Router start(String input) throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		app = DaggerBriarHeadlessApp.builder().headlessModule(new HeadlessModule(dataDir))
				.build();
		InputStream stdin = System.in;
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		try {
			Router router = Main.start(app, dataDir, port);
			token = Files.readString(new File(dataDir, "auth_token").toPath());
			return router;
		} finally {
			System.setIn(stdin);
		}
	}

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

	private HttpResponse<String> send(String method, String path, String body)
			throws Exception {
		HttpRequest request = HttpRequest.newBuilder(
						URI.create("http://127.0.0.1:" + port + path))
				.header("Authorization", "Bearer " + token)
				.method(method, body == null ? BodyPublishers.noBody()
						: BodyPublishers.ofString(body)).build();
		return client.send(request, ofString());
	}

	private JsonNode call(String method, String path, String body) throws Exception {
		HttpResponse<String> response = send(method, path, body);
		assertEquals(200, response.statusCode(), response.body());
		return json.readTree(response.body());
	}

	private void assertError(int status, String error, String method, String path,
			String body) throws Exception {
		HttpResponse<String> response = send(method, path, body);
		assertEquals(status, response.statusCode());
		assertEquals(error, json.readTree(response.body()).get("error").asText());
	}

	private void addPending(int status, String error, String link, String alias)
			throws Exception {
		assertError(status, error, "POST", "/v1/contacts/add/pending",
				"{\"link\":\"" + link + "\",\"alias\":\"" + alias + "\"}");
	}

	private BlockingQueue<String> openWebSocket() {
		BlockingQueue<String> events = new LinkedBlockingQueue<>();
		client.newWebSocketBuilder().header("Authorization", "Bearer " + token)
				.buildAsync(URI.create("ws://127.0.0.1:" + port + "/v1/ws"),
						new WebSocket.Listener() {
							@Override
							public CompletionStage<?> onText(WebSocket ws, CharSequence text,
									boolean last) {
								events.add(text.toString());
								ws.request(1);
								return null;
							}
						}).join();
		return events;
	}

	private void assertEvent(BlockingQueue<String> events, String name, JsonNode id)
			throws Exception {
		JsonNode e = json.readTree(events.poll(10, SECONDS));
		assertEquals(name, e.get("name").asText());
		assertEquals(id, e.get("data").elements().next());
	}

	/**
	 * Adds a contact with the given handshake public key as the contact exchange does.
	 */
	private ContactId addContact(String name, byte[] handshakeKey) throws Exception {
		Author remote = new Author(new AuthorId(randomBytes()), 1, name,
				new SignaturePublicKey(randomBytes()));
		DatabaseComponent db = db();
		return db.transactionWithResult(false, txn -> contactManager().addContact(txn, remote,
				db.getIdentities(txn).iterator().next().getLocalAuthor().getId(),
				new AgreementPublicKey(handshakeKey), new SecretKey(randomBytes()), 0, true,
				true, true));
	}

	private String link(byte[] key) {
		byte[] raw = new byte[33];
		System.arraycopy(key, 0, raw, 1, 32);
		return "vallavex://" + Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
	}

	private byte[] randomBytes() {
		byte[] b = new byte[32];
		random.nextBytes(b);
		return b;
	}

	private ContactManager contactManager() {
		return get("provideContactManagerProvider");
	}

	private DatabaseComponent db() {
		return get("provideDatabaseComponentProvider");
	}

	// The graph gives no getter for these, so they are taken from the generated component
	@SuppressWarnings("unchecked")
	private <T> T get(String provider) {
		try {
			Field f = DaggerBriarHeadlessApp.class.getDeclaredField(provider);
			f.setAccessible(true);
			return ((Provider<T>) f.get(app)).get();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
