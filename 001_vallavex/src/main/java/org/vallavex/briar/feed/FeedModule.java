/*
 * Binds the feed manager as a singleton that, on first construction, registers itself with the
 * lifecycle manager as an open-database hook and with the blog manager as a remove-blog hook. A
 * component injects the nested holder to force that construction at startup.
 */
package org.vallavex.briar.feed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.feed.FeedManager;

@Module
public class FeedModule {

	public static class EagerSingletons {
		@Inject
		FeedManager feedManager;
	}

	@Provides
	@Singleton
	FeedManager provideFeedManager(FeedManagerImpl feedManager,
			LifecycleManager lifecycleManager, EventBus eventBus, BlogManager blogManager) {
		lifecycleManager.registerOpenDatabaseHook(feedManager);
		blogManager.registerRemoveBlogHook(feedManager);
		return feedManager;
	}

	@Provides
	FeedFactory provideFeedFactory(FeedFactoryImpl feedFactory) {
		return feedFactory;
	}
}
