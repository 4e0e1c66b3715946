/*
 * Provides the forum sharing conversation client as a ConversationClientImpl subclass. Of its
 * eleven injected collaborators, six are handed to the superclass along with the client ID and
 * major version; the parser, both session codecs, the engine and the invitation factory go unused.
 * SharingModule registers the built object and exposes it as the singleton ForumSharingManager.
 */
package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.client.ConversationClientImpl;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * No route shares a forum, so no protocol runs on the forum sharing groups.
 */
@Immutable
@NotNullByDefault
class ForumSharingManagerImpl extends ConversationClientImpl implements ForumSharingManager {

	@Inject
	ForumSharingManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageParser<Forum> messageParser, SessionEncoder sessionEncoder,
			SessionParser sessionParser, MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory, ProtocolEngine<Forum> engine,
			InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
		// metadataParser is passed before clientVersioningManager, the reverse of the parameter
		// order above; CLIENT_ID and MAJOR_VERSION are unqualified names.
		super(db, clientHelper, metadataParser, clientVersioningManager, messageTracker,
				contactGroupFactory, CLIENT_ID, MAJOR_VERSION);
	}
}
