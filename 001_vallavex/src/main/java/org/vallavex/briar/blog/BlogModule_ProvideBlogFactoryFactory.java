/*
 * Supplies a BlogFactory by passing a BlogFactoryImpl from its provider to the module's
 * provideBlogFactory method. Each get() resolves the provider and calls the module again; nothing
 * is cached here, and the empty scope metadata records no scope.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogFactoryFactory implements Factory<BlogFactory> {
  private final BlogModule module;

  private final Provider<BlogFactoryImpl> blogFactoryProvider;

  public BlogModule_ProvideBlogFactoryFactory(BlogModule module,
      Provider<BlogFactoryImpl> blogFactoryProvider) {
    this.module = module;
    this.blogFactoryProvider = blogFactoryProvider;
  }

  @Override
  public BlogFactory get() {
    return provideBlogFactory(module, blogFactoryProvider.get());
  }

  public static BlogModule_ProvideBlogFactoryFactory create(BlogModule module,
      Provider<BlogFactoryImpl> blogFactoryProvider) {
    return new BlogModule_ProvideBlogFactoryFactory(module, blogFactoryProvider);
  }

  public static BlogFactory provideBlogFactory(BlogModule instance, Object blogFactory) {
    // A null from the module method makes checkNotNullFromProvides throw, and an argument that is
    // not a BlogFactoryImpl fails the cast before the module is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogFactory((BlogFactoryImpl) blogFactory));
  }
}
