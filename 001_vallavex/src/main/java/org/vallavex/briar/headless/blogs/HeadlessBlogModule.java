/*
 * Binds the blog controller to its implementation as a singleton for the router.
 */
package org.vallavex.briar.headless.blogs;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HeadlessBlogModule {

	@Provides
	@Singleton
	BlogController provideBlogController$briar_headless(BlogControllerImpl blogController) {
		return blogController;
	}
}
