/*
 * Implements ProtocolEngine for Blog with an injectable constructor whose nine arguments, from the
 * database to the blog invitation factory, are all dropped, leaving the object without state.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.client.MessageTracker;

class BlogProtocolEngineImpl implements ProtocolEngine<Blog> {

	/**
	 * The MessageParser<Blog> and InvitationFactory arguments resolve through SharingModule's
	 * Blog-typed provider methods, which return the matching Blog implementations.
	 */
	@Inject
	BlogProtocolEngineImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MessageEncoder messageEncoder,
			MessageParser<Blog> messageParser, MessageTracker messageTracker, Clock clock,
			BlogManager blogManager,
			InvitationFactory<Blog, BlogInvitationResponse> invitationFactory) {
	}
}
