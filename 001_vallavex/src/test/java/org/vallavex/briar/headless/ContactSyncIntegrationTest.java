package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

class ContactSyncIntegrationTest {

	// A transport of the program's plugin config; the pipes below stand in for it
	private static final TransportId TOR = new TransportId("org.vallavex.bramble.tor");

	@TempDir
	File dir;

	private Node alice, bob;
	private ContactId aliceId, bobId;

	@BeforeEach
	void makeContacts() throws Exception {
		alice = new Node("alice");
		bob = new Node("bob");
		SecretKey rootKey = new SecretKey(new byte[SecretKey.LENGTH]);
		bobId = alice.addContact(bob, rootKey, true);
		aliceId = bob.addContact(alice, rootKey, false);
	}

	@AfterEach
	void stop() {
		alice.router.stop();
		bob.router.stop();
	}

	@Test
	void contactsExchangeMessagesOverADuplexConnection() throws Exception {
		TransportProperties address = new TransportProperties();
		address.put("onion", "alice");
		alice.<TransportPropertyManager>get("getTransportPropertyManagerProvider")
				.mergeLocalProperties(TOR, address);
		// A message of a group that Alice does not share with Bob
		DatabaseComponent db = alice.db();
		ClientHelper clientHelper = alice.get("provideClientHelperProvider");
		Group unshared = alice.<ContactGroupFactory>get("provideContactGroupFactoryProvider")
				.createLocalGroup(new ClientId("unshared"), 0);
		db.transaction(false, txn -> {
			db.addGroup(txn, unshared);
			clientHelper.addLocalMessage(txn, clientHelper.createMessage(unshared.getId(), 0,
					BdfList.of("secret")), new BdfDictionary(), true);
		});

		NodeTest.Pipe[] pipes = NodeTest.Pipe.pair();
		alice.<ConnectionManager>get("provideConnectionManagerProvider")
				.manageOutgoingConnection(bobId, TOR, pipes[0]);
		bob.<ConnectionManager>get("provideConnectionManagerProvider")
				.manageIncomingConnection(TOR, pipes[1]);
		alice.await("/v1/contacts", c -> c.get(0).get("connected").asBoolean());
		bob.await("/v1/contacts", c -> c.get(0).get("connected").asBoolean());
		alice.call("POST", "/v1/messages/" + bobId.getInt(), "{\"text\":\"hi Bob\"}");
		bob.call("POST", "/v1/messages/" + aliceId.getInt(), "{\"text\":\"hi Alice\"}");
		for (Node n : new Node[] {alice, bob}) {
			ContactId other = n == alice ? bobId : aliceId;
			// Each sees the other's message, and its own as sent and seen once acked
			JsonNode messages = n.await("/v1/messages/" + other.getInt(), m -> m.size() == 2
					&& m.get(0).get("seen").asBoolean() | m.get(1).get("seen").asBoolean());
			String own = n == alice ? "hi Bob" : "hi Alice";
			for (JsonNode m : messages) {
				boolean local = m.get("text").asText().equals(own);
				assertEquals(local, m.get("local").asBoolean());
				assertEquals(local, m.get("sent").asBoolean() && m.get("seen").asBoolean());
			}
		}
		TransportPropertyManager bobProperties = bob.get("getTransportPropertyManagerProvider");
		for (int i = 0; i < 100 && bobProperties.getRemoteProperties(aliceId, TOR).isEmpty();
				i++) {
			Thread.sleep(100);
		}
		assertEquals(address, bobProperties.getRemoteProperties(aliceId, TOR));
		assertTrue(db.transactionWithResult(true,
				txn -> db.getMessageStatus(txn, bobId, unshared.getId())).isEmpty());
	}

	@Test
	void dropsConnectionsWithUnknownUsedOrTamperedTags() throws Exception {
		assertClosed(connectToBob(new byte[TAG_LENGTH]));
		// The start of Alice's stream to Bob is accepted once
		byte[] start = startStream();
		connectToBob(start);
		bob.await("/v1/contacts", c -> c.get(0).get("connected").asBoolean());
		assertClosed(connectToBob(start));
		// A stream header with its last byte flipped
		byte[] tampered = startStream();
		tampered[tampered.length - 1] ^= 1;
		assertClosed(connectToBob(tampered));
	}

	/**
	 * Returns the tag and header of a new stream from Alice to Bob.
	 */
	private byte[] startStream() throws Exception {
		StreamContext ctx = alice.<KeyManager>get("provideKeyManagerProvider")
				.getStreamContext(bobId, TOR);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		alice.<StreamWriterFactory>get("provideStreamWriterFactoryProvider")
				.createStreamWriter(stream, ctx).flush();
		return stream.toByteArray();
	}

	/**
	 * Hands Bob's connection manager a connection on which the given bytes arrive, and returns
	 * the stream of what Bob sends back.
	 */
	private InputStream connectToBob(byte[] sent) throws IOException {
		NodeTest.Pipe[] pipes = NodeTest.Pipe.pair();
		bob.<ConnectionManager>get("provideConnectionManagerProvider")
				.manageIncomingConnection(TOR, pipes[1]);
		pipes[0].getOutputStream().write(sent);
		return pipes[0].getInputStream();
	}

	/**
	 * Reads until the other end closes the connection.
	 */
	private void assertClosed(InputStream in) throws Exception {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			executor.submit(() -> in.readAllBytes()).get(10, SECONDS);
		} finally {
			executor.shutdownNow();
		}
	}

	private class Node extends NodeTest {

		private final Router router;

		private Node(String name) throws Exception {
			dataDir = new File(dir, name);
			router = start(name + "\n" + PASSWORD);
		}

		/**
		 * Adds the other node as a contact, as the contact exchange does.
		 */
		private ContactId addContact(Node other, SecretKey rootKey, boolean alice)
				throws Exception {
			DatabaseComponent db = db(), otherDb = other.db();
			Identity remote = otherDb.transactionWithResult(true,
					txn -> otherDb.getIdentities(txn).iterator().next());
			return db.transactionWithResult(false, txn -> contactManager().addContact(txn,
					remote.getLocalAuthor(),
					db.getIdentities(txn).iterator().next().getLocalAuthor().getId(),
					remote.getHandshakeKeys().getPublic(), rootKey, alice, true));
		}

		private JsonNode await(String path, Predicate<JsonNode> condition) throws Exception {
			for (int i = 0; i < 300; i++) {
				JsonNode result = call("GET", path, null);
				if (condition.test(result)) return result;
				Thread.sleep(100);
			}
			return fail("Timed out: " + call("GET", path, null));
		}
	}
}
