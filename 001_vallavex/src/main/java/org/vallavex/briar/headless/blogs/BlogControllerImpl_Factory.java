/*
 * Builds BlogControllerImpl objects from a BlogManager, a BlogPostFactory, an IdentityManager, a
 * Jackson ObjectMapper and a Clock. Providers are stored at construction and read only when get()
 * runs. get() then passes the five resolved values to newInstance and on to the BlogControllerImpl
 * constructor. A separate module factory in this package exposes the result as BlogController.
 */
package org.vallavex.briar.headless.blogs;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;

public final class BlogControllerImpl_Factory implements Factory<BlogControllerImpl> {
  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Clock> clockProvider;

  public BlogControllerImpl_Factory(Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider) {
    this.blogManagerProvider = blogManagerProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BlogControllerImpl get() {
    // One value is taken from each provider per call, left to right, so a fresh BlogControllerImpl
    // is built every time unless a caller caches it.
    return newInstance(blogManagerProvider.get(), blogPostFactoryProvider.get(), identityManagerProvider.get(), objectMapperProvider.get(), clockProvider.get());
  }

  public static BlogControllerImpl_Factory create(Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider) {
    return new BlogControllerImpl_Factory(blogManagerProvider, blogPostFactoryProvider, identityManagerProvider, objectMapperProvider, clockProvider);
  }

  public static BlogControllerImpl newInstance(BlogManager blogManager,
      BlogPostFactory blogPostFactory, IdentityManager identityManager, ObjectMapper objectMapper,
      Clock clock) {
    // newInstance passes its arguments straight through with no null checks, so a caller can build
    // the controller without providers.
    return new BlogControllerImpl(blogManager, blogPostFactory, identityManager, objectMapper, clock);
  }
}
