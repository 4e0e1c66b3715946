/*
 * Invitation manager built on ConversationClientImpl, which receives the database, ClientHelper,
 * MetadataParser, versioning manager, MessageTracker and ContactGroupFactory along with the
 * client's identity. GroupInvitationModule registers the singleton as an open-database hook, an
 * incoming message hook, a contact hook, a conversation client and a versioned client.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.client.ConversationClientImpl;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * No route sends a group invitation, so no protocol runs on the invitation groups.
 */
@Immutable
@NotNullByDefault
class GroupInvitationManagerImpl extends ConversationClientImpl
		implements GroupInvitationManager {

	@Inject
	GroupInvitationManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageTracker messageTracker, ContactGroupFactory contactGroupFactory,
			PrivateGroupFactory privateGroupFactory, PrivateGroupManager privateGroupManager,
			MessageParser messageParser, SessionParser sessionParser,
			SessionEncoder sessionEncoder, ProtocolEngineFactory engineFactory) {
		// CLIENT_ID and MAJOR_VERSION resolve to GroupInvitationManager's constants through the
		// implemented interface, so the base class works under the invitation client's identity,
		// not the private group one.
		super(db, clientHelper, metadataParser, clientVersioningManager, messageTracker,
				contactGroupFactory, CLIENT_ID, MAJOR_VERSION);
	}
}
