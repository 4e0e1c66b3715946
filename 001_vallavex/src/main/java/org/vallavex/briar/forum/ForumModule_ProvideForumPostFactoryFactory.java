/*
 * Presents a ForumPostFactoryImpl as the ForumPostFactory interface by passing the instance from
 * its provider to ForumModule.provideForumPostFactory on the module held in the field. The static
 * method casts the argument and rejects a null result.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumPostFactory;

public final class ForumModule_ProvideForumPostFactoryFactory implements Factory<ForumPostFactory> {
  private final ForumModule module;

  private final Provider<ForumPostFactoryImpl> forumPostFactoryProvider;

  public ForumModule_ProvideForumPostFactoryFactory(ForumModule module,
      Provider<ForumPostFactoryImpl> forumPostFactoryProvider) {
    this.module = module;
    this.forumPostFactoryProvider = forumPostFactoryProvider;
  }

  @Override
  public ForumPostFactory get() {
    // The provider is asked on each call, so whether the same implementation comes back depends on
    // that provider.
    return provideForumPostFactory(module, forumPostFactoryProvider.get());
  }

  public static ForumModule_ProvideForumPostFactoryFactory create(ForumModule module,
      Provider<ForumPostFactoryImpl> forumPostFactoryProvider) {
    return new ForumModule_ProvideForumPostFactoryFactory(module, forumPostFactoryProvider);
  }

  public static ForumPostFactory provideForumPostFactory(ForumModule instance,
      Object forumPostFactory) {
    // The cast throws ClassCastException for any argument that is not a ForumPostFactoryImpl, and
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideForumPostFactory((ForumPostFactoryImpl) forumPostFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
