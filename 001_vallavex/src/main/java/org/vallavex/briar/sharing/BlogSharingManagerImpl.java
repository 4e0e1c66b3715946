/*
 * Provides the blog sharing conversation client as a ConversationClientImpl subclass. Of its
 * thirteen injected collaborators, six reach the superclass together with the client ID and major
 * version; the message parser, both session codecs, the engine, the invitation factory, the
 * identity manager and the blog manager are ignored. SharingModule receives this object, registers
 * it with the platform managers and exposes it as the singleton BlogSharingManager.
 */
package org.vallavex.briar.sharing;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.client.ConversationClientImpl;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * No route shares a blog, so no protocol runs on the blog sharing groups.
 */
@Immutable
@NotNullByDefault
class BlogSharingManagerImpl extends ConversationClientImpl implements BlogSharingManager {

	@Inject
	BlogSharingManagerImpl(DatabaseComponent db, ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
			MessageParser<Blog> messageParser, SessionEncoder sessionEncoder,
			SessionParser sessionParser, MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory, ProtocolEngine<Blog> engine,
			InvitationFactory<Blog, BlogInvitationResponse> invitationFactory,
			IdentityManager identityManager, BlogManager blogManager) {
		// The superclass takes metadataParser before clientVersioningManager, the reverse of this
		// constructor's order; CLIENT_ID and MAJOR_VERSION are named without qualification and
		// give the client its identity.
		super(db, clientHelper, metadataParser, clientVersioningManager, messageTracker,
				contactGroupFactory, CLIENT_ID, MAJOR_VERSION);
	}
}
