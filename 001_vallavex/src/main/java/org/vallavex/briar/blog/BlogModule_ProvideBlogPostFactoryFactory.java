/*
 * Supplies a BlogPostFactory by giving a BlogPostFactoryImpl from its provider to
 * BlogModule.provideBlogPostFactory. It keeps no state beyond the module and the provider, and
 * each get() resolves the provider and calls the module anew, since no scope is recorded.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogPostFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogPostFactoryFactory implements Factory<BlogPostFactory> {
  private final BlogModule module;

  private final Provider<BlogPostFactoryImpl> blogPostFactoryProvider;

  public BlogModule_ProvideBlogPostFactoryFactory(BlogModule module,
      Provider<BlogPostFactoryImpl> blogPostFactoryProvider) {
    this.module = module;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
  }

  @Override
  public BlogPostFactory get() {
    return provideBlogPostFactory(module, blogPostFactoryProvider.get());
  }

  public static BlogModule_ProvideBlogPostFactoryFactory create(BlogModule module,
      Provider<BlogPostFactoryImpl> blogPostFactoryProvider) {
    return new BlogModule_ProvideBlogPostFactoryFactory(module, blogPostFactoryProvider);
  }

  public static BlogPostFactory provideBlogPostFactory(BlogModule instance, Object blogPostFactory) {
    // The Object argument is cast to BlogPostFactoryImpl, and checkNotNullFromProvides turns a
    // null result from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogPostFactory((BlogPostFactoryImpl) blogPostFactory));
  }
}
