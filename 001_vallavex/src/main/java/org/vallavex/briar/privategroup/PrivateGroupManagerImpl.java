/*
 * Hooks incoming private group messages. The BdfIncomingMessageHook base gets the database,
 * ClientHelper and MetadataParser, and this class overrides incomingMessage, which receives an
 * open transaction together with the message, its BDF list body and its metadata dictionary.
 * PrivateGroupModule registers the singleton with the ValidationManager.
 */
package org.vallavex.briar.privategroup;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Counts the messages received in private groups. No route creates or joins a private group.
 */
@Immutable
@NotNullByDefault
class PrivateGroupManagerImpl extends BdfIncomingMessageHook implements PrivateGroupManager {

	/**
	 * The only collaborator kept; the other injected services are requested but not stored.
	 */
	private final MessageTracker messageTracker;

	@Inject
	PrivateGroupManagerImpl(ClientHelper clientHelper, MetadataParser metadataParser,
			DatabaseComponent db, PrivateGroupFactory privateGroupFactory,
			ContactManager contactManager, IdentityManager identityManager,
			AuthorManager authorManager, MessageTracker messageTracker) {
		super(db, clientHelper, metadataParser);
		this.messageTracker = messageTracker;
	}

	@Override
	protected void incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException {
		// Uses the hook's own transaction, so the tracking update belongs to the same database
		// work as the message; a DbException propagates unchanged.
		messageTracker.trackIncomingMessage(txn, m);
	}
}
