/*
 * Implements ProtocolEngine for Forum with an injectable constructor whose nine arguments, from
 * the database to the forum invitation factory, are all discarded, so the object holds no state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.client.MessageTracker;

class ForumProtocolEngineImpl implements ProtocolEngine<Forum> {

	/**
	 * The MessageParser<Forum> and InvitationFactory arguments come from SharingModule's
	 * Forum-typed provider methods, which return the forum implementations.
	 */
	@Inject
	ForumProtocolEngineImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MessageEncoder messageEncoder,
			MessageParser<Forum> messageParser, MessageTracker messageTracker, Clock clock,
			ForumManager forumManager,
			InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
	}
}
