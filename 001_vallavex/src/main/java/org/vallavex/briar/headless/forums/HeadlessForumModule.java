package org.vallavex.briar.headless.forums;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HeadlessForumModule {

	@Provides
	@Singleton
	ForumController provideForumController$briar_headless(ForumControllerImpl forumController) {
		return forumController;
	}
}
