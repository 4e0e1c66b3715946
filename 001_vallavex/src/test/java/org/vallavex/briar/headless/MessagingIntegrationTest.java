/*
 * Checks the private-messaging routes on one real node: sending, receiving, listing, marking read
 * and deleting a conversation, plus the error replies for bad input. Incoming messages do not
 * travel over a transport. receive stores them straight into the database: it builds a message in
 * the contact group of a given client and passes it to receiveMessage, so validation and delivery
 * run as they do for synced data.
 */
package org.vallavex.briar.headless;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Base64;
import java.util.Collection;
import java.util.concurrent.BlockingQueue;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.messaging.MessagingManager;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;

class MessagingIntegrationTest extends NodeTest {

	@Test
	void writesReceivesListsMarksReadAndDeletesAConversation() throws Exception {
		Router router = start(SIGN_UP);
		try {
			BlockingQueue<String> events = openWebSocket();
			ContactId c = addContact("bob", randomBytes());
			String path = "/v1/messages/" + c.getInt();
			JsonNode sent = call("POST", path, "{\"text\":\"hi\"}");
			// summary joins text, local, read, sent, seen and contactId; a message we wrote is
			// local and already read, but not yet sent or seen.
			assertEquals("hi true true false false " + c.getInt(), summary(sent));

			// Until the contact says it runs the messaging client, its messages are dropped;
			// then it sends a message written earlier than ours
			receive(c, MessagingManager.CLIENT_ID, MessagingManager.MAJOR_VERSION,
					BdfList.of("too early"), 0);
			// The versioning body holds one entry for the messaging client, with versions 0 and 0,
			// followed by the number 1.
			receive(c, ClientVersioningManager.CLIENT_ID, ClientVersioningManager.MAJOR_VERSION,
					BdfList.of(BdfList.of(BdfList.of(MessagingManager.CLIENT_ID.getString(),
							0L, 0L)), 1L), 0);
			DatabaseComponent db = db();
			// Waits, up to the 90 s of await, until no message is left to validate, so the
			// versioning message has been handled before the real one arrives.
			await(() -> db.transactionWithResult(true, db::getMessagesToValidate),
					Collection::isEmpty);
			receive(c, MessagingManager.CLIENT_ID, MessagingManager.MAJOR_VERSION,
					BdfList.of("hello"), sent.get("timestamp").asLong() - 1000);
			JsonNode event;
			// Other events may arrive first, so the loop reads until it reaches the
			// received-message event.
			do {
				event = json.readTree(events.poll(10, SECONDS));
			} while (!event.get("name").asText().equals("ConversationMessageReceivedEvent"));
			JsonNode received = event.get("data");
			// A received message is neither local nor read yet, which the unread count of 1 below
			// reflects.
			assertEquals("hello false false false false " + c.getInt(), summary(received));
			assertEquals(1, call("GET", "/v1/contacts", null).get(0).get("unreadCount").asInt());
			// The conversation is listed with the reply, stamped earlier, before our message.
			assertEquals(json.createArrayNode().add(received).add(sent),
					call("GET", path, null));

			String id = received.get("id").asText();
			call("POST", path + "/read", "{\"messageId\":\"" + id + "\"}");
			assertEquals(0, call("GET", "/v1/contacts", null).get(0).get("unreadCount").asInt());
			assertEquals("true", call("GET", path, null).get(0).get("read").asText());

			// Deleting the whole conversation also resets the contact's unread count and last chat
			// activity to 0.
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
		Router router = start(SIGN_UP);
		try {
			String path = "/v1/messages/" + addContact("bob", randomBytes()).getInt();
			assertError(400, "Missing text", "POST", path, "{}");
			assertError(400, "Missing text", "POST", path, "{\"text\":\"\"}");
			// Each é is two bytes in UTF-8, so this text is 30,002 bytes.
			assertError(400, "The text is too long", "POST", path,
					"{\"text\":\"" + "é".repeat(15_001) + "\"}");
			assertError(400, "Malformed contactId", "POST", "/v1/messages/x", "{\"text\":\"a\"}");
			assertError(404, "No such contact", "POST", "/v1/messages/99", "{\"text\":\"a\"}");
			assertError(404, "No such contact", "GET", "/v1/messages/99", null);
			assertError(404, "No such contact", "DELETE", "/v1/messages/99/all", null);
			// Four characters decode to 3 bytes, not the 32 of a message id.
			assertError(400, "Malformed messageId", "POST", path + "/read",
					"{\"messageId\":\"AAAA\"}");
			// A random 32-byte id in standard Base64 is well formed but matches no stored message.
			String unknown = Base64.getEncoder().encodeToString(randomBytes());
			assertError(404, "No such message", "POST", path + "/read",
					"{\"messageId\":\"" + unknown + "\"}");
		} finally {
			router.stop();
		}
	}

	/**
	 * Joins the fields that tell sent messages from received ones into one string, so a single
	 * assertion checks them all.
	 */
	private String summary(JsonNode m) {
		return m.get("text").asText() + " " + m.get("local") + " " + m.get("read") + " "
				+ m.get("sent") + " " + m.get("seen") + " " + m.get("contactId");
	}

	/**
	 * Stores a message of the given client's group with the contact as the sync layer does.
	 */
	private void receive(ContactId c, ClientId clientId, int majorVersion, BdfList body,
			long timestamp) throws Exception {
		DatabaseComponent db = db();
		ContactGroupFactory groups = get("provideContactGroupFactoryProvider");
		ClientHelper clientHelper = get("provideClientHelperProvider");
		db.transaction(false, txn -> {
			Contact contact = db.getContact(txn, c);
			GroupId g = groups.createContactGroup(clientId, majorVersion, contact).getId();
			Message m = clientHelper.createMessage(g, timestamp, body);
			db.receiveMessage(txn, c, m);
		});
	}
}
