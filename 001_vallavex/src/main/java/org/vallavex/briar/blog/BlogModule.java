/*
 * Binds the blog client's parts into the injector. The manager and the post validator are
 * singletons that register themselves with framework services as they are built, while the blog
 * and post factories are unscoped bindings to their implementations. EagerSingletons exists so
 * that injecting it forces both registrations.
 */
package org.vallavex.briar.blog;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;

import static org.vallavex.briar.api.blog.BlogManager.CLIENT_ID;
import static org.vallavex.briar.api.blog.BlogManager.MAJOR_VERSION;

@Module
public class BlogModule {

	/**
	 * Injecting this holder creates the validator and the manager, which runs their registrations
	 * even if nothing else requests them.
	 */
	public static class EagerSingletons {
		@Inject
		BlogPostValidator blogPostValidator;
		@Inject
		BlogManager blogManager;
	}

	@Provides
	@Singleton
	BlogManager provideBlogManager(BlogManagerImpl blogManager,
			LifecycleManager lifecycleManager, ContactManager contactManager,
			ValidationManager validationManager) {
		// One manager instance serves as open-database hook, contact hook and incoming-message
		// hook, and @Singleton keeps each registration to one.
		lifecycleManager.registerOpenDatabaseHook(blogManager);
		contactManager.registerContactHook(blogManager);
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION, blogManager);
		return blogManager;
	}

	/**
	 * Unscoped here, so this binding adds no caching of its own.
	 */
	@Provides
	BlogPostFactory provideBlogPostFactory(BlogPostFactoryImpl blogPostFactory) {
		return blogPostFactory;
	}

	@Provides
	BlogFactory provideBlogFactory(BlogFactoryImpl blogFactory) {
		return blogFactory;
	}

	@Provides
	@Singleton
	BlogPostValidator provideBlogPostValidator(ValidationManager validationManager,
			GroupFactory groupFactory, MessageFactory messageFactory, BlogFactory blogFactory,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock) {
		BlogPostValidator validator = new BlogPostValidator(groupFactory, messageFactory,
				blogFactory, clientHelper, metadataEncoder, clock);
		// The validator is registered under the same client id and major version as the manager's
		// incoming-message hook.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION, validator);
		return validator;
	}
}
