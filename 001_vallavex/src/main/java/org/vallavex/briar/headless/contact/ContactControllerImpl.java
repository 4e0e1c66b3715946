/*
 * Serves the contact routes and mirrors contact events to WebSocket clients. Requests are checked
 * through Requests and the alias limit, passed to the contact manager, and answered with Jackson
 * nodes. Failures while adding a pending contact become 400 responses with a reason. As an event
 * listener, the class turns contact and pending-contact events into named WebSocket events that
 * carry a contactId or a pendingContactId.
 */
package org.vallavex.briar.headless.contact;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.javalin.http.BadRequestResponse;
import io.javalin.http.Context;

import java.util.Base64;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.connection.event.ContactConnectedEvent;
import org.vallavex.bramble.api.connection.event.ContactDisconnectedEvent;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.OwnLinkException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.PendingContactExistsException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.headless.event.WebSocketController;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.headless.Requests.getContactId;
import static org.vallavex.briar.headless.Requests.getText;

@Immutable
@NotNullByDefault
public class ContactControllerImpl implements ContactController, EventListener {

	// The size of the alias columns
	private static final int MAX_ALIAS_LENGTH = 100;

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
		// Each entry combines the stored contact, its live connection state and its conversation
		// counts, so the listing makes one group-count lookup per contact.
		ArrayNode contacts = objectMapper.createArrayNode();
		for (Contact c : contactManager.getContacts()) {
			GroupCount count = conversationManager.getGroupCount(c.getId());
			ObjectNode json = contacts.addObject();
			json.put("contactId", c.getId().getInt());
			json.putObject("author")
					.put("name", c.getAuthor().getName())
					.put("id", Base64.getEncoder().encodeToString(
							c.getAuthor().getId().getBytes()));
			// A contact without an alias, such as one cleared by setContactAlias, is written as
			// JSON null.
			json.put("alias", c.getAlias());
			json.put("connected", connectionRegistry.isConnected(c.getId()));
			json.put("unreadCount", count.getUnreadCount());
			json.put("lastChatActivity", count.getLatestMsgTime());
		}
		ctx.json(contacts);
	}

	@Override
	public void getLink(Context ctx) throws DbException {
		// Answers {"link": ...} with the user's own handshake link.
		ctx.json(objectMapper.createObjectNode().put("link", contactManager.getHandshakeLink()));
	}

	@Override
	public void addPendingContact(Context ctx) throws DbException {
		String link = getText(objectMapper, ctx, "link");
		// Both fields are read before either is checked. With an empty link and no alias field,
		// the reply is "Missing alias" from getText. An alias over MAX_ALIAS_LENGTH chars gives
		// "Alias too long".
		String alias = getAlias(ctx);
		// Empty strings pass getText, so emptiness is checked here. Adding refuses an empty alias,
		// while setContactAlias accepts one to clear the alias.
		if (link.isEmpty()) throw new BadRequestResponse("Missing link");
		if (alias.isEmpty()) throw new BadRequestResponse("Missing alias");
		// Each known failure maps to a 400 with its own reason; for example, a link of an existing
		// contact gives "The link belongs to a contact". On success, the new pending contact is
		// returned as JSON.
		try {
			ctx.json(toJson(contactManager.addPendingContact(link, alias)));
		} catch (FormatException e) {
			throw new BadRequestResponse("Malformed link");
		} catch (OwnLinkException e) {
			throw new BadRequestResponse("The link is your own");
		} catch (PendingContactExistsException e) {
			throw new BadRequestResponse("The link is already pending");
		} catch (ContactExistsException e) {
			throw new BadRequestResponse("The link belongs to a contact");
		}
	}

	@Override
	public void listPendingContacts(Context ctx) throws DbException {
		ArrayNode pending = objectMapper.createArrayNode();
		for (PendingContact p : contactManager.getPendingContacts()) pending.add(toJson(p));
		ctx.json(pending);
	}

	@Override
	public void removePendingContact(Context ctx) throws DbException {
		String id = getText(objectMapper, ctx, "pendingContactId");
		byte[] bytes;
		// Base64 that cannot be decoded is treated as an empty ID, so a bad encoding and a wrong
		// length give the same 400. An ID that decodes to one byte fewer than UniqueId.LENGTH is
		// also rejected.
		try {
			bytes = Base64.getDecoder().decode(id);
		} catch (IllegalArgumentException e) {
			bytes = new byte[0];
		}
		if (bytes.length != UniqueId.LENGTH)
			throw new BadRequestResponse("Malformed pendingContactId");
		// Nothing is written to the response on success, so the client gets Javalin's default
		// status and an empty body.
		contactManager.removePendingContact(new PendingContactId(bytes));
	}

	@Override
	public void setContactAlias(Context ctx) throws DbException {
		ContactId c = getContactId(ctx);
		String alias = getAlias(ctx);
		// An empty alias clears the alias by storing null. Aliases over MAX_ALIAS_LENGTH were
		// already refused in getAlias.
		contactManager.setContactAlias(c, alias.isEmpty() ? null : alias);
	}

	@Override
	public void delete(Context ctx) throws DbException {
		contactManager.removeContact(getContactId(ctx));
	}

	/**
	 * Shared by adding and renaming. The alias field must be present and textual, and its length
	 * is capped: 100 chars pass, while 101 give a 400.
	 */
	private String getAlias(Context ctx) {
		String alias = getText(objectMapper, ctx, "alias");
		if (alias.length() > MAX_ALIAS_LENGTH) throw new BadRequestResponse("Alias too long");
		return alias;
	}

	@Override
	public void eventOccurred(Event e) {
		// Only contact and pending-contact events are forwarded, and any other event is ignored.
		// The four contact events carry only the contactId, so a client that needs details reads
		// them from /v1/contacts.
		if (e instanceof ContactAddedEvent a) {
			sendContactEvent("ContactAddedEvent", a.getContactId());
		} else if (e instanceof ContactRemovedEvent r) {
			sendContactEvent("ContactRemovedEvent", r.getContactId());
		} else if (e instanceof ContactConnectedEvent c) {
			sendContactEvent("ContactConnectedEvent", c.getContactId());
		} else if (e instanceof ContactDisconnectedEvent d) {
			sendContactEvent("ContactDisconnectedEvent", d.getContactId());
		} else if (e instanceof PendingContactStateChangedEvent p) {
			// A state change carries the new state's name next to the pendingContactId, while a
			// removal carries only the ID.
			webSocket.sendEvent("PendingContactStateChangedEvent", toJson(p.getId())
					.put("state", p.getPendingContactState().name()));
		} else if (e instanceof PendingContactRemovedEvent p) {
			webSocket.sendEvent("PendingContactRemovedEvent", toJson(p.getId()));
		}
	}

	private void sendContactEvent(String name, ContactId c) {
		webSocket.sendEvent(name, objectMapper.createObjectNode().put("contactId", c.getInt()));
	}

	/**
	 * Pending contacts are keyed by their ID in standard Base64, the same form that
	 * removePendingContact decodes.
	 */
	private ObjectNode toJson(PendingContact p) {
		return toJson(p.getId())
				.put("alias", p.getAlias())
				.put("state", p.getState().name())
				.put("timestamp", p.getTimestamp());
	}

	private ObjectNode toJson(PendingContactId p) {
		return objectMapper.createObjectNode()
				.put("pendingContactId", Base64.getEncoder().encodeToString(p.getBytes()));
	}
}
