/*
 * Fills the two injected fields of a BlogModule.EagerSingletons instance with a BlogPostValidator
 * and a BlogManager taken from providers fixed at construction. injectMembers asks each provider
 * once per call, validator first, and passes each value to a static setter that writes the field
 * directly, so both fields must be reachable from this package.
 */
package org.vallavex.briar.blog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_EagerSingletons_MembersInjector implements MembersInjector<BlogModule.EagerSingletons> {
  private final Provider<BlogPostValidator> blogPostValidatorProvider;

  private final Provider<BlogManager> blogManagerProvider;

  public BlogModule_EagerSingletons_MembersInjector(
      Provider<BlogPostValidator> blogPostValidatorProvider,
      Provider<BlogManager> blogManagerProvider) {
    this.blogPostValidatorProvider = blogPostValidatorProvider;
    this.blogManagerProvider = blogManagerProvider;
  }

  public static MembersInjector<BlogModule.EagerSingletons> create(
      Provider<BlogPostValidator> blogPostValidatorProvider,
      Provider<BlogManager> blogManagerProvider) {
    return new BlogModule_EagerSingletons_MembersInjector(blogPostValidatorProvider, blogManagerProvider);
  }

  @Override
  public void injectMembers(BlogModule.EagerSingletons instance) {
    // Each provider is asked again on every injectMembers call; whether that yields a new object
    // or a shared one depends on the provider.
    injectBlogPostValidator(instance, blogPostValidatorProvider.get());
    injectBlogManager(instance, blogManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.blog.BlogModule.EagerSingletons.blogPostValidator")
  public static void injectBlogPostValidator(BlogModule.EagerSingletons instance,
      Object blogPostValidator) {
    // The validator arrives typed as Object and is cast here, so passing any other type fails with
    // ClassCastException at this line.
    instance.blogPostValidator = (BlogPostValidator) blogPostValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.blog.BlogModule.EagerSingletons.blogManager")
  public static void injectBlogManager(BlogModule.EagerSingletons instance, BlogManager blogManager) {
    instance.blogManager = blogManager;
  }
}
