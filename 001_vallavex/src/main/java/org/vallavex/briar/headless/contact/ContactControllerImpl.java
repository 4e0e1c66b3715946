package org.vallavex.briar.headless.contact;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.javalin.http.Context;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.connection.event.ContactConnectedEvent;
import org.vallavex.bramble.api.connection.event.ContactDisconnectedEvent;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.headless.event.WebSocketController;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class ContactControllerImpl implements ContactController, EventListener {

	private final ContactManager contactManager;
	private final ConversationManager conversationManager;
	private final ObjectMapper objectMapper;
	private final WebSocketController webSocket;
	private final ConnectionRegistry connectionRegistry;

	@Inject
	ContactControllerImpl(ContactManager contactManager,
			ConversationManager conversationManager, ObjectMapper objectMapper,
			WebSocketController webSocket, ConnectionRegistry connectionRegistry) {
		this.contactManager = contactManager;
		this.conversationManager = conversationManager;
		this.objectMapper = objectMapper;
		this.webSocket = webSocket;
		this.connectionRegistry = connectionRegistry;
	}

	@Override
	public void list(Context ctx) throws DbException {
		ArrayNode contacts = objectMapper.createArrayNode();
		for (Contact c : contactManager.getContacts()) {
			GroupCount count = conversationManager.getGroupCount(c.getId());
			ObjectNode json = contacts.addObject();
			json.put("contactId", c.getId().getInt());
			json.putObject("author")
					.put("name", c.getAuthor().getName())
					.put("id", Base64.getEncoder().encodeToString(
							c.getAuthor().getId().getBytes()));
			json.put("alias", c.getAlias());
			json.put("connected", connectionRegistry.isConnected(c.getId()));
			json.put("unreadCount", count.getUnreadCount());
			json.put("lastChatActivity", count.getLatestMsgTime());
		}
		ctx.json(contacts);
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof ContactAddedEvent a) {
			sendContactEvent("ContactAddedEvent", a.getContactId());
		} else if (e instanceof ContactRemovedEvent r) {
			sendContactEvent("ContactRemovedEvent", r.getContactId());
		} else if (e instanceof ContactConnectedEvent c) {
			sendContactEvent("ContactConnectedEvent", c.getContactId());
		} else if (e instanceof ContactDisconnectedEvent d) {
			sendContactEvent("ContactDisconnectedEvent", d.getContactId());
		} else if (e instanceof PendingContactStateChangedEvent p) {
			webSocket.sendEvent("PendingContactStateChangedEvent", toJson(p.getId())
					.put("state", p.getPendingContactState().name()));
		} else if (e instanceof PendingContactRemovedEvent p) {
			webSocket.sendEvent("PendingContactRemovedEvent", toJson(p.getId()));
		}
	}

	private void sendContactEvent(String name, ContactId c) {
		webSocket.sendEvent(name, objectMapper.createObjectNode().put("contactId", c.getInt()));
	}

	private ObjectNode toJson(PendingContactId p) {
		return objectMapper.createObjectNode()
				.put("pendingContactId", Base64.getEncoder().encodeToString(p.getBytes()));
	}
}
