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
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.messaging.MessagingManager;

import static java.net.http.HttpResponse.BodyHandlers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;

class MessagingIntegrationTest {

	@TempDir
	File dataDir;

	private final HttpClient client = HttpClient.newHttpClient();
	private final ObjectMapper json = new ObjectMapper();
	private final Random random = new Random();
	private BriarHeadlessApp app;
	private int port;
	private String token;

	@Test
	void writesReceivesListsMarksReadAndDeletesAConversation() throws Exception {
		Router router = start();
		try {
			BlockingQueue<String> events = openWebSocket();
			ContactId c = addContact();
			String path = "/v1/messages/" + c.getInt();
			JsonNode sent = call("POST", path, "{\"text\":\"hi\"}");
			assertEquals("hi true true false false " + c.getInt(), summary(sent));

			// Until the contact says it runs the messaging client, its messages are dropped;
			// then it sends a message written earlier than ours
			receive(c, MessagingManager.CLIENT_ID, MessagingManager.MAJOR_VERSION,
					BdfList.of("too early"), 0);
			receive(c, ClientVersioningManager.CLIENT_ID, ClientVersioningManager.MAJOR_VERSION,
					BdfList.of(BdfList.of(BdfList.of(MessagingManager.CLIENT_ID.getString(),
							0L, 0L)), 1L), 0);
			waitForValidation();
			receive(c, MessagingManager.CLIENT_ID, MessagingManager.MAJOR_VERSION,
					BdfList.of("hello"), sent.get("timestamp").asLong() - 1000);
			JsonNode event;
			do {
				event = json.readTree(events.poll(10, SECONDS));
			} while (!event.get("name").asText().equals("ConversationMessageReceivedEvent"));
			JsonNode received = event.get("data");
			assertEquals("hello false false false false " + c.getInt(), summary(received));
			assertEquals(1, call("GET", "/v1/contacts", null).get(0).get("unreadCount").asInt());
			assertEquals(json.createArrayNode().add(received).add(sent),
					call("GET", path, null));

			String id = received.get("id").asText();
			call("POST", path + "/read", "{\"messageId\":\"" + id + "\"}");
			assertEquals(0, call("GET", "/v1/contacts", null).get(0).get("unreadCount").asInt());
			assertEquals("true", call("GET", path, null).get(0).get("read").asText());

			call("DELETE", path + "/all", null);
			assertEquals("[]", call("GET", path, null).toString());
			JsonNode contact = call("GET", "/v1/contacts", null).get(0);
			assertEquals("0 0", contact.get("unreadCount") + " " + contact.get("lastChatActivity"));
		} finally {
			router.stop();
		}
	}

	@Test
	void refusesMissingOrLongTextMalformedIdsAndUnknownContactsOrMessages() throws Exception {
		Router router = start();
		try {
			String path = "/v1/messages/" + addContact().getInt();
			assertError(400, "Missing text", "POST", path, "{}");
			assertError(400, "Missing text", "POST", path, "{\"text\":\"\"}");
			assertError(400, "The text is too long", "POST", path,
					"{\"text\":\"" + "é".repeat(15_001) + "\"}");
			assertError(400, "Malformed contactId", "POST", "/v1/messages/x", "{\"text\":\"a\"}");
			assertError(404, "No such contact", "POST", "/v1/messages/99", "{\"text\":\"a\"}");
			assertError(404, "No such contact", "GET", "/v1/messages/99", null);
			assertError(404, "No such contact", "DELETE", "/v1/messages/99/all", null);
			assertError(400, "Malformed messageId", "POST", path + "/read",
					"{\"messageId\":\"AAAA\"}");
			String unknown = Base64.getEncoder().encodeToString(randomBytes());
			assertError(404, "No such message", "POST", path + "/read",
					"{\"messageId\":\"" + unknown + "\"}");
		} finally {
			router.stop();
		}
	}

	private Router start() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		app = DaggerBriarHeadlessApp.builder().headlessModule(new HeadlessModule(dataDir))
				.build();
		InputStream stdin = System.in;
		System.setIn(new ByteArrayInputStream(
				"alice\nCorrect horse battery staple 42\n".getBytes(UTF_8)));
		try {
			Router router = Main.start(app, dataDir, port);
			token = Files.readString(new File(dataDir, "auth_token").toPath());
			return router;
		} finally {
			System.setIn(stdin);
		}
	}

	private String summary(JsonNode m) {
		return m.get("text").asText() + " " + m.get("local") + " " + m.get("read") + " "
				+ m.get("sent") + " " + m.get("seen") + " " + m.get("contactId");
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
		return response.body().isEmpty() ? null : json.readTree(response.body());
	}

	private void assertError(int status, String error, String method, String path,
			String body) throws Exception {
		HttpResponse<String> response = send(method, path, body);
		assertEquals(status, response.statusCode());
		assertEquals(error, json.readTree(response.body()).get("error").asText());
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

	/**
	 * Adds a contact as the contact exchange does.
	 */
	private ContactId addContact() throws Exception {
		Author remote = new Author(new AuthorId(randomBytes()), 1, "bob",
				new SignaturePublicKey(randomBytes()));
		DatabaseComponent db = get("provideDatabaseComponentProvider");
		ContactManager contactManager = get("provideContactManagerProvider");
		return db.transactionWithResult(false, txn -> contactManager.addContact(txn, remote,
				db.getIdentities(txn).iterator().next().getLocalAuthor().getId(),
				new AgreementPublicKey(randomBytes()), new SecretKey(randomBytes()), 0, true,
				true, true));
	}

	/**
	 * Stores a message of the given client's group with the contact as the sync layer does.
	 */
	private void receive(ContactId c, ClientId clientId, int majorVersion, BdfList body,
			long timestamp) throws Exception {
		DatabaseComponent db = get("provideDatabaseComponentProvider");
		ContactGroupFactory groups = get("provideContactGroupFactoryProvider");
		ClientHelper clientHelper = get("provideClientHelperProvider");
		db.transaction(false, txn -> {
			Contact contact = db.getContact(txn, c);
			GroupId g = groups.createContactGroup(clientId, majorVersion, contact).getId();
			Message m = clientHelper.createMessage(g, timestamp, body);
			db.receiveMessage(txn, c, m);
		});
	}

	private void waitForValidation() throws Exception {
		DatabaseComponent db = get("provideDatabaseComponentProvider");
		for (int i = 0; i < 100; i++) {
			if (db.transactionWithResult(true, db::getMessagesToValidate).isEmpty()) return;
			Thread.sleep(100);
		}
	}

	private byte[] randomBytes() {
		byte[] b = new byte[32];
		random.nextBytes(b);
		return b;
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
