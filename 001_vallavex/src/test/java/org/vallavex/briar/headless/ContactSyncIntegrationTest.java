/*
 * Runs two nodes, Alice and Bob, made contacts of each other with one shared root key before each
 * test. They are connected through in-memory pipes handed to their connection managers. The first
 * test exchanges messages over the REST API and checks the sent and seen flags. It also checks
 * that Alice's transport property reaches Bob and that a message of a group Bob does not share is
 * never offered to him. The second test feeds Bob's connection manager crafted opening bytes and
 * requires the connection to be closed. Components are taken from a node by provider name, and
 * `await` polls a call until its condition holds.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.briar.headless.NodeTest.Node;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;
import static org.vallavex.briar.headless.NodeTest.TOR;
import static org.vallavex.briar.headless.NodeTest.await;

class ContactSyncIntegrationTest {

	@TempDir
	File dir;

	/**
	 * Both nodes are built anew in `makeContacts` for each test, so no state carries between
	 * tests.
	 */
	private Node alice, bob;
	private ContactId aliceId, bobId;

	@BeforeEach
	void makeContacts() throws Exception {
		alice = new Node(dir, "alice");
		bob = new Node(dir, "bob");
		// Both sides add each other with this same root key. The boolean argument differs, true on
		// Alice's side and false on Bob's.
		SecretKey rootKey = new SecretKey(new byte[SecretKey.LENGTH]);
		bobId = addContact(alice, bob, rootKey, true);
		aliceId = addContact(bob, alice, rootKey, false);
	}

	@AfterEach
	void stop() {
		// Only the routers are stopped.
		alice.router.stop();
		bob.router.stop();
	}

	@Test
	void contactsExchangeMessagesOverADuplexConnection() throws Exception {
		TransportProperties address = new TransportProperties();
		// Alice's own property for the TOR transport. The first test later expects Bob to list
		// exactly these properties for Alice.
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
			// A local message in a group added only on Alice's side, which the last check requires
			// never to be offered to Bob.
			clientHelper.addLocalMessage(txn, clientHelper.createMessage(unshared.getId(), 0,
					BdfList.of("secret")), new BdfDictionary(), true);
		});

		// The two ends of one duplex connection: Alice uses `pipes[0]` outgoing and Bob `pipes[1]`
		// incoming.
		NodeTest.Pipe[] pipes = NodeTest.Pipe.pair();
		alice.<ConnectionManager>get("provideConnectionManagerProvider")
				.manageOutgoingConnection(bobId, TOR, pipes[0]);
		bob.<ConnectionManager>get("provideConnectionManagerProvider")
				.manageIncomingConnection(TOR, pipes[1]);
		// Both REST APIs must report the contact connected before messages are posted.
		awaitConnected(alice);
		awaitConnected(bob);
		alice.call("POST", "/v1/messages/" + bobId.getInt(), "{\"text\":\"hi Bob\"}");
		bob.call("POST", "/v1/messages/" + aliceId.getInt(), "{\"text\":\"hi Alice\"}");
		for (Node n : new Node[] {alice, bob}) {
			ContactId other = n == alice ? bobId : aliceId;
			// Each sees the other's message, and its own as sent and seen once acked
			String path = "/v1/messages/" + other.getInt();
			// Waits until two messages are listed and at least one is seen. `|` binds tighter than
			// `&&`, so the size check guards both flags.
			JsonNode messages = await(() -> n.call("GET", path, null), m -> m.size() == 2
					&& m.get(0).get("seen").asBoolean() | m.get(1).get("seen").asBoolean());
			String own = n == alice ? "hi Bob" : "hi Alice";
			for (JsonNode m : messages) {
				// A message is this node's own exactly when its text is the one this node posted.
				boolean local = m.get("text").asText().equals(own);
				assertEquals(local, m.get("local").asBoolean());
				// Its own message must be sent and seen. The other's message must not be both.
				assertEquals(local, m.get("sent").asBoolean() && m.get("seen").asBoolean());
			}
		}
		TransportPropertyManager bobProperties = bob.get("getTransportPropertyManagerProvider");
		// Polls until Bob has any remote properties for Alice, then requires them to equal what
		// Alice set.
		assertEquals(address, await(() -> bobProperties.getRemoteProperties(aliceId, TOR),
				p -> !p.isEmpty()));
		// No status row for Bob exists on the unshared group's message, so it was never offered to
		// him.
		assertTrue(db.transactionWithResult(true,
				txn -> db.getMessageStatus(txn, bobId, unshared.getId())).isEmpty());
	}

	@Test
	void dropsConnectionsWithUnknownUsedOrTamperedTags() throws Exception {
		// Bob must close a connection that opens with a tag-length block of zero bytes.
		assertClosed(connectToBob(new byte[TAG_LENGTH]));
		// The start of Alice's stream to Bob is accepted once
		byte[] start = startStream();
		// The first use of the tag is accepted, which `awaitConnected` confirms.
		connectToBob(start);
		awaitConnected(bob);
		// The same bytes again must be closed, as that tag has already been used.
		assertClosed(connectToBob(start));
		// A stream header with its last byte flipped
		byte[] tampered = startStream();
		// A fresh stream, so the tag is unused, but its final byte is changed by flipping the
		// lowest bit.
		tampered[tampered.length - 1] ^= 1;
		assertClosed(connectToBob(tampered));
	}

	/**
	 * Returns the tag and header of a new stream from Alice to Bob.
	 */
	private byte[] startStream() throws Exception {
		// Each call gives a new stream context from Alice's key manager for Bob over TOR.
		StreamContext ctx = alice.<KeyManager>get("provideKeyManagerProvider")
				.getStreamContext(bobId, TOR);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Flushing a stream writer with no payload writes just the tag and header.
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
		// Bob's side is already managed, so the bytes arrive on a live incoming connection.
		pipes[0].getOutputStream().write(sent);
		return pipes[0].getInputStream();
	}

	/**
	 * Reads until the other end closes the connection.
	 */
	private void assertClosed(InputStream in) throws Exception {
		// Reads on another thread with a 10-second limit. A connection Bob keeps open fails with a
		// `TimeoutException` rather than hanging the test.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			executor.submit(() -> in.readAllBytes()).get(10, SECONDS);
		} finally {
			executor.shutdownNow();
		}
	}

	/**
	 * Adds the other node as a contact of the node, as the contact exchange does.
	 */
	private static ContactId addContact(Node n, Node other, SecretKey rootKey, boolean alice)
			throws Exception {
		DatabaseComponent otherDb = other.db();
		// Reads the other node's first stored identity in a read transaction.
		Identity remote = otherDb.transactionWithResult(true,
				txn -> otherDb.getIdentities(txn).iterator().next());
		return n.addContact(remote.getLocalAuthor(), remote.getHandshakeKeys().getPublic(),
				rootKey, alice);
	}

	private static void awaitConnected(Node n) throws Exception {
		// Each node has one contact, so the first entry in the list is the other node.
		await(() -> n.call("GET", "/v1/contacts", null),
				c -> c.get(0).get("connected").asBoolean());
	}
}
