/*
 * Binds the BlogController interface by taking a BlogControllerImpl from its provider and handing
 * it to HeadlessBlogModule's provideBlogController$briar_headless, whose return value becomes the
 * binding. The Router factory takes a BlogController as its last constructor argument.
 */
package org.vallavex.briar.headless.blogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadlessBlogModule_ProvideBlogController$briar_headlessFactory implements Factory<BlogController> {
  private final HeadlessBlogModule module;

  private final Provider<BlogControllerImpl> blogControllerProvider;

  public HeadlessBlogModule_ProvideBlogController$briar_headlessFactory(
      HeadlessBlogModule module, Provider<BlogControllerImpl> blogControllerProvider) {
    this.module = module;
    this.blogControllerProvider = blogControllerProvider;
  }

  @Override
  public BlogController get() {
    return provideBlogController$briar_headless(module, blogControllerProvider.get());
  }

  public static HeadlessBlogModule_ProvideBlogController$briar_headlessFactory create(
      HeadlessBlogModule module, Provider<BlogControllerImpl> blogControllerProvider) {
    return new HeadlessBlogModule_ProvideBlogController$briar_headlessFactory(module, blogControllerProvider);
  }

  public static BlogController provideBlogController$briar_headless(HeadlessBlogModule instance,
      BlogControllerImpl blogController) {
    // A null from the module method causes NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideBlogController$briar_headless(blogController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
