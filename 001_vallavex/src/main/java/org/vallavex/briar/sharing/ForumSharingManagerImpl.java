package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ForumSharingManagerImpl extends SharingManagerImpl implements ForumSharingManager {

	@Inject
	ForumSharingManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageParser<Forum> messageParser, SessionEncoder sessionEncoder,
			SessionParser sessionParser, MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory, ProtocolEngine<Forum> engine,
			InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
		super(db, clientHelper, clientVersioningManager, metadataParser, messageTracker,
				contactGroupFactory);
	}

	@Override
	protected ClientId getClientId() {
		return CLIENT_ID;
	}

	@Override
	protected int getMajorVersion() {
		return MAJOR_VERSION;
	}
}
