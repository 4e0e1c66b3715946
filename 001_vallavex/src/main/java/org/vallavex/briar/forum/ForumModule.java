/*
 * Wires the forum client. The forum manager and the post validator are singletons that, on first
 * construction, register with the validation manager under the forum client ID and major version,
 * as an incoming-message hook and as a message validator. The factories are plain bindings.
 * Injecting the EagerSingletons holder forces both registrations at startup.
 */
package org.vallavex.briar.forum;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;

import static org.vallavex.briar.api.forum.ForumManager.CLIENT_ID;
import static org.vallavex.briar.api.forum.ForumManager.MAJOR_VERSION;

@Module
public class ForumModule {

	public static class EagerSingletons {
		@Inject
		ForumManager forumManager;
		@Inject
		ForumPostValidator forumPostValidator;
	}

	@Provides
	@Singleton
	ForumManager provideForumManager(ForumManagerImpl forumManager,
			ValidationManager validationManager) {
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION, forumManager);
		return forumManager;
	}

	@Provides
	ForumPostFactory provideForumPostFactory(ForumPostFactoryImpl forumPostFactory) {
		return forumPostFactory;
	}

	@Provides
	ForumFactory provideForumFactory(ForumFactoryImpl forumFactory) {
		return forumFactory;
	}

	@Provides
	@Singleton
	ForumPostValidator provideForumPostValidator(ValidationManager validationManager,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock) {
		// The validator's constructor has no @Inject, so it is created here directly.
		ForumPostValidator validator =
				new ForumPostValidator(clientHelper, metadataEncoder, clock);
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}
}
