/*
 * Fills the four fields of SharingModule.EagerSingletons for Dagger. It holds one provider per
 * field; injectMembers reads each provider and assigns the value through a static per-field helper
 * that generated code can also call directly. The two validator helpers take Object and cast,
 * while the two manager helpers take the public interface types.
 */
package org.vallavex.briar.sharing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_EagerSingletons_MembersInjector implements MembersInjector<SharingModule.EagerSingletons> {
  // Each provider field maps to one EagerSingletons field and stays fixed once the injector is
  // built.
  private final Provider<BlogSharingValidator> blogSharingValidatorProvider;

  private final Provider<ForumSharingValidator> forumSharingValidatorProvider;

  private final Provider<ForumSharingManager> forumSharingManagerProvider;

  private final Provider<BlogSharingManager> blogSharingManagerProvider;

  // Providers are stored without null checks; a null one fails only when injectMembers calls get()
  // on it.
  public SharingModule_EagerSingletons_MembersInjector(
      Provider<BlogSharingValidator> blogSharingValidatorProvider,
      Provider<ForumSharingValidator> forumSharingValidatorProvider,
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider) {
    this.blogSharingValidatorProvider = blogSharingValidatorProvider;
    this.forumSharingValidatorProvider = forumSharingValidatorProvider;
    this.forumSharingManagerProvider = forumSharingManagerProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
  }

  // Equivalent to the constructor, adding no caching or checks.
  public static MembersInjector<SharingModule.EagerSingletons> create(
      Provider<BlogSharingValidator> blogSharingValidatorProvider,
      Provider<ForumSharingValidator> forumSharingValidatorProvider,
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider) {
    return new SharingModule_EagerSingletons_MembersInjector(blogSharingValidatorProvider, forumSharingValidatorProvider, forumSharingManagerProvider, blogSharingManagerProvider);
  }

  @Override
  public void injectMembers(SharingModule.EagerSingletons instance) {
    // Reads run blog validator, forum validator, forum manager, blog manager; since each get() may
    // build its singleton and run its registrations, this order fixes which registrations happen
    // first, and a throwing provider leaves later fields unset.
    injectBlogSharingValidator(instance, blogSharingValidatorProvider.get());
    injectForumSharingValidator(instance, forumSharingValidatorProvider.get());
    injectForumSharingManager(instance, forumSharingManagerProvider.get());
    injectBlogSharingManager(instance, blogSharingManagerProvider.get());
  }

  // The annotation records, as a fully qualified name, the field this helper writes.
  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.blogSharingValidator")
  public static void injectBlogSharingValidator(SharingModule.EagerSingletons instance,
      Object blogSharingValidator) {
    // A value of another type makes the cast throw ClassCastException, while null passes the cast
    // unchanged.
    instance.blogSharingValidator = (BlogSharingValidator) blogSharingValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.forumSharingValidator")
  public static void injectForumSharingValidator(SharingModule.EagerSingletons instance,
      Object forumSharingValidator) {
    instance.forumSharingValidator = (ForumSharingValidator) forumSharingValidator;
  }

  // Takes the public interface type directly, so no cast occurs.
  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.forumSharingManager")
  public static void injectForumSharingManager(SharingModule.EagerSingletons instance,
      ForumSharingManager forumSharingManager) {
    instance.forumSharingManager = forumSharingManager;
  }

  @InjectedFieldSignature("org.vallavex.briar.sharing.SharingModule.EagerSingletons.blogSharingManager")
  public static void injectBlogSharingManager(SharingModule.EagerSingletons instance,
      BlogSharingManager blogSharingManager) {
    instance.blogSharingManager = blogSharingManager;
  }
}
