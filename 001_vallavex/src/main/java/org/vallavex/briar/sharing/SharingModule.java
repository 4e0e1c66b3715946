/*
 * Wires the blog and forum sharing clients into Dagger. Unscoped provider methods bind each
 * package interface to its implementation, while the two validators and two managers are
 * @Singleton and register themselves with platform managers inside their provider methods, so each
 * registration runs once, when its object is first built. EagerSingletons requests those four
 * singletons through field injection, which forces their construction and therefore their
 * registrations. Blog and forum bindings mirror each other, differing only in the types and in the
 * client constants used as registration keys.
 */
package org.vallavex.briar.sharing;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

@Module
public class SharingModule {

	/**
	 * Its four fields are never read here; what matters is that injecting an instance obtains each
	 * singleton and so runs its provider method and registrations.
	 */
	public static class EagerSingletons {
		@Inject
		BlogSharingValidator blogSharingValidator;
		@Inject
		ForumSharingValidator forumSharingValidator;
		@Inject
		ForumSharingManager forumSharingManager;
		@Inject
		BlogSharingManager blogSharingManager;
	}

	/**
	 * Unscoped, so each point that receives a MessageEncoder gets a new MessageEncoderImpl from
	 * its generated factory.
	 */
	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoder) {
		return messageEncoder;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoder) {
		return sessionEncoder;
	}

	/**
	 * Like the two methods above, it only narrows the implementation to its interface type, with
	 * no scope.
	 */
	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParser) {
		return sessionParser;
	}

	@Provides
	@Singleton
	BlogSharingValidator provideBlogSharingValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder, ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock, BlogFactory blogFactory) {
		// Built with new rather than injected, because BlogSharingValidator's constructor carries
		// no @Inject.
		BlogSharingValidator validator =
				new BlogSharingValidator(clientHelper, metadataEncoder, clock);
		// Keyed on the blog sharing client ID and major version, the same pair
		// provideBlogSharingManager passes to registerIncomingMessageHook.
		validationManager.registerMessageValidator(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	MessageParser<Blog> provideBlogMessageParser(BlogMessageParserImpl messageParser) {
		return messageParser;
	}

	@Provides
	InvitationFactory<Blog, BlogInvitationResponse> provideBlogInvitationFactory(
			BlogInvitationFactoryImpl invitationFactory) {
		return invitationFactory;
	}

	/**
	 * The blog parser, invitation factory and engine bindings let BlogProtocolEngineImpl and
	 * BlogSharingManagerImpl receive their Blog-typed arguments.
	 */
	@Provides
	ProtocolEngine<Blog> provideBlogProtocolEngine(BlogProtocolEngineImpl engine) {
		return engine;
	}

	@Provides
	@Singleton
	BlogSharingManager provideBlogSharingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager, ValidationManager validationManager,
			ConversationManager conversationManager, BlogManager blogManager,
			ClientVersioningManager clientVersioningManager,
			BlogSharingManagerImpl blogSharingManager) {
		// Order runs database-open hook, contact hook, incoming-message hook, conversation client,
		// then versioning; if any call throws, the provider fails and later registrations are
		// skipped.
		lifecycleManager.registerOpenDatabaseHook(blogSharingManager);
		contactManager.registerContactHook(blogSharingManager);
		validationManager.registerIncomingMessageHook(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, blogSharingManager);
		conversationManager.registerConversationClient(blogSharingManager);
		// Only the versioning registration also takes MINOR_VERSION, next to the client ID and
		// major version used elsewhere.
		clientVersioningManager.registerClient(BlogSharingManager.CLIENT_ID,
				BlogSharingManager.MAJOR_VERSION, BlogSharingManager.MINOR_VERSION,
				blogSharingManager);
		return blogSharingManager;
	}

	@Provides
	@Singleton
	ForumSharingValidator provideForumSharingValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder, ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock, ForumFactory forumFactory) {
		ForumSharingValidator validator =
				new ForumSharingValidator(clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	MessageParser<Forum> provideForumMessageParser(ForumMessageParserImpl messageParser) {
		return messageParser;
	}

	@Provides
	InvitationFactory<Forum, ForumInvitationResponse> provideForumInvitationFactory(
			ForumInvitationFactoryImpl invitationFactory) {
		return invitationFactory;
	}

	/**
	 * Together with the forum parser and invitation factory bindings above, this satisfies the
	 * Forum-typed arguments of ForumProtocolEngineImpl and ForumSharingManagerImpl.
	 */
	@Provides
	ProtocolEngine<Forum> provideForumProtocolEngine(ForumProtocolEngineImpl engine) {
		return engine;
	}

	/**
	 * Same five registrations, in the same order, as the blog manager, keyed on the forum sharing
	 * client's ID and versions.
	 */
	@Provides
	@Singleton
	ForumSharingManager provideForumSharingManager(LifecycleManager lifecycleManager,
			ContactManager contactManager, ValidationManager validationManager,
			ConversationManager conversationManager, ForumManager forumManager,
			ClientVersioningManager clientVersioningManager,
			ForumSharingManagerImpl forumSharingManager) {
		lifecycleManager.registerOpenDatabaseHook(forumSharingManager);
		contactManager.registerContactHook(forumSharingManager);
		validationManager.registerIncomingMessageHook(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, forumSharingManager);
		conversationManager.registerConversationClient(forumSharingManager);
		clientVersioningManager.registerClient(ForumSharingManager.CLIENT_ID,
				ForumSharingManager.MAJOR_VERSION, ForumSharingManager.MINOR_VERSION,
				forumSharingManager);
		return forumSharingManager;
	}
}
