/*
 * Test base that runs the real headless program in process and acts as its user. start picks a
 * free port, builds a fresh Dagger app, feeds the console prompts from a string and keeps the
 * bearer token the program writes. send, call, assertError and openWebSocket then use that port
 * and token. Database and manager objects are pulled from the generated component by reflection so
 * that tests can seed contacts directly. Node and Pipe let two such programs run side by side over
 * an in-memory connection.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Predicate;

import javax.inject.Provider;

import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;

import static java.net.http.HttpResponse.BodyHandlers.ofString;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;
import static org.vallavex.bramble.api.identity.Author.FORMAT_VERSION;

/**
 * Runs the real program on a free port and makes the HTTP and WebSocket calls of a user.
 */
abstract class NodeTest {

	/**
	 * Each prompt answer ends with a newline; sign-up reads a name line before the password.
	 */
	static final String PASSWORD = "Correct horse battery staple 42\n";
	static final String SIGN_UP = "alice\n" + PASSWORD;
	// A transport of the program's plugin config; the pipes below stand in for it
	static final TransportId TOR = new TransportId("org.vallavex.bramble.tor");

	@TempDir
	File dataDir;

	final ObjectMapper json = new ObjectMapper();
	final HttpClient client = HttpClient.newHttpClient();
	private final Random random = new Random();
	BriarHeadlessApp app;
	int port;
	private String token;

	/**
	 * Starts the program, answering its prompts with the given input.
	 */
	Router start(String input) throws Exception {
		// Binding port 0 lets the system pick a free port, which is closed again so the program
		// can take it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// A new component is built on each start, so each run, including a restart on the same
		// dataDir, gets its own singletons.
		app = DaggerBriarHeadlessApp.builder().headlessModule(new HeadlessModule(dataDir))
				.build();
		InputStream stdin = System.in;
		// The program reads its prompts from System.in, so that stream is swapped for the scripted
		// input and restored in finally, even when start throws.
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		try {
			Router router = Main.start(app, dataDir, port);
			// The program writes its bearer token to auth_token in the data folder, and every
			// later call sends it.
			token = Files.readString(new File(dataDir, "auth_token").toPath());
			return router;
		} finally {
			System.setIn(stdin);
		}
	}

	HttpResponse<String> send(String method, String path, String body) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(
						URI.create("http://127.0.0.1:" + port + path))
				.header("Authorization", "Bearer " + token)
				.method(method, body == null ? BodyPublishers.noBody()
						: BodyPublishers.ofString(body)).build();
		return client.send(request, ofString());
	}

	JsonNode call(String method, String path, String body) throws Exception {
		HttpResponse<String> response = send(method, path, body);
		// The response body serves as the failure message, so a refused call shows the server's
		// error.
		assertEquals(200, response.statusCode(), response.body());
		// An empty body yields null, so callers that ignore the result also work for routes that
		// answer with nothing.
		return response.body().isEmpty() ? null : json.readTree(response.body());
	}

	void assertError(int status, String error, String method, String path, String body)
			throws Exception {
		HttpResponse<String> response = send(method, path, body);
		assertEquals(status, response.statusCode());
		// Error replies carry their text in an error field.
		assertEquals(error, json.readTree(response.body()).get("error").asText());
	}

	BlockingQueue<String> openWebSocket() {
		BlockingQueue<String> events = new LinkedBlockingQueue<>();
		client.newWebSocketBuilder().header("Authorization", "Bearer " + token)
				.buildAsync(URI.create("ws://127.0.0.1:" + port + "/v1/ws"),
						new WebSocket.Listener() {
							@Override
							public CompletionStage<?> onText(WebSocket ws, CharSequence text,
									boolean last) {
								// Each delivered text becomes one queue entry, which the test
								// thread reads with poll.
								events.add(text.toString());
								// The WebSocket delivers one message per request, so asking for
								// the next one keeps events flowing.
								ws.request(1);
								return null;
							}
						}).join();
		return events;
	}

	/**
	 * Adds a contact with the given handshake public key as the contact exchange does.
	 */
	ContactId addContact(String name, byte[] handshakeKey) throws Exception {
		// The author id, signature key and root key are random; only the handshake key is chosen,
		// so tests can build that contact's link with link().
		Author remote = new Author(new AuthorId(randomBytes()), FORMAT_VERSION, name,
				new SignaturePublicKey(randomBytes()));
		return addContact(remote, new AgreementPublicKey(handshakeKey),
				new SecretKey(randomBytes()), true);
	}

	ContactId addContact(Author remote, PublicKey handshakeKey, SecretKey rootKey,
			boolean alice) throws Exception {
		DatabaseComponent db = db();
		// The contact is filed under the first stored identity.
		return db.transactionWithResult(false, txn -> contactManager().addContact(txn, remote,
				db.getIdentities(txn).iterator().next().getLocalAuthor().getId(), handshakeKey,
				rootKey, alice, true));
	}

	/**
	 * Polls the value until it meets the condition, for up to 90 s: a message that a contact
	 * drops, having not yet seen the client's version, is offered again once 60 s have passed.
	 */
	static <T> T await(Callable<T> value, Predicate<T> condition) throws Exception {
		// 900 rounds of 100 ms give the 90 s limit.
		for (int i = 0; i < 900; i++) {
			T v = value.call();
			if (condition.test(v)) return v;
			Thread.sleep(100);
		}
		// fail throws, so this return only satisfies the compiler; the message shows the last
		// value polled.
		return fail("Timed out: " + value.call());
	}

	byte[] randomBytes() {
		byte[] b = new byte[32];
		random.nextBytes(b);
		return b;
	}

	ContactManager contactManager() {
		return get("provideContactManagerProvider");
	}

	DatabaseComponent db() {
		return get("provideDatabaseComponentProvider");
	}

	// The graph gives no getter for these, so they are taken from the generated component
	@SuppressWarnings("unchecked")
	<T> T get(String provider) {
		try {
			Field f = DaggerBriarHeadlessApp.class.getDeclaredField(provider);
			f.setAccessible(true);
			return ((Provider<T>) f.get(app)).get();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * A node of a test of two nodes, with its data in a folder of the given name.
	 */
	static class Node extends NodeTest {

		final String name;
		final Router router;

		Node(File dir, String name) throws Exception {
			this.name = name;
			// Node is built outside JUnit, so no TempDir is injected and the data folder is set by
			// hand before start.
			dataDir = new File(dir, name);
			// The sign-up input uses the node's name, which later shows as its author name.
			router = start(name + "\n" + PASSWORD);
		}
	}

	/**
	 * One end of an in-memory duplex connection, a stand-in for the transport.
	 */
	static class Pipe implements DuplexTransportConnection {

		/**
		 * The buffer is 1 << 16 = 65,536 bytes; once the peer's buffer is full, a writer blocks
		 * until the peer reads.
		 */
		private final PipedInputStream in = new PipedInputStream(1 << 16);
		private final PipedOutputStream out = new PipedOutputStream();

		/**
		 * Cross-connects the two ends, so what one end writes the other reads.
		 */
		static Pipe[] pair() throws IOException {
			Pipe a = new Pipe(), b = new Pipe();
			a.out.connect(b.in);
			b.out.connect(a.in);
			return new Pipe[] {a, b};
		}

		@Override
		public InputStream getInputStream() {
			return in;
		}

		@Override
		public OutputStream getOutputStream() {
			return out;
		}

		@Override
		public void close() throws IOException {
			in.close();
			out.close();
		}
	}
}
