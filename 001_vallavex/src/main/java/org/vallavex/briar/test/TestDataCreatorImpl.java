/*
 * Provides the TestDataCreator implementation that Dagger builds by constructor injection. It
 * receives the author, group, private message and blog post factories; the database; the identity,
 * contact, transport property, messaging, blog and forum managers; the test avatar creator; the
 * avatar message encoder; the clock; and the IO executor.
 */
package org.vallavex.briar.test;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.api.test.TestAvatarCreator;
import org.vallavex.briar.api.test.TestDataCreator;

class TestDataCreatorImpl implements TestDataCreator {

	@Inject
	TestDataCreatorImpl(AuthorFactory authorFactory, Clock clock, GroupFactory groupFactory,
			PrivateMessageFactory privateMessageFactory, BlogPostFactory blogPostFactory,
			DatabaseComponent db, IdentityManager identityManager,
			ContactManager contactManager, TransportPropertyManager transportPropertyManager,
			MessagingManager messagingManager, BlogManager blogManager,
			ForumManager forumManager, TestAvatarCreator testAvatarCreator,
			AvatarMessageEncoder avatarMessageEncoder, @IoExecutor Executor ioExecutor) {
	}
}
