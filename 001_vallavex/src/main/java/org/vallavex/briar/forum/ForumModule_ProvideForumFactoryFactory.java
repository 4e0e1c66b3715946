/*
 * Exposes a ForumFactoryImpl under the ForumFactory interface: get takes an implementation from
 * its provider and passes it to ForumModule.provideForumFactory on the module held in the field.
 * The static provideForumFactory rejects a null result.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumFactory;

public final class ForumModule_ProvideForumFactoryFactory implements Factory<ForumFactory> {
  private final ForumModule module;

  private final Provider<ForumFactoryImpl> forumFactoryProvider;

  public ForumModule_ProvideForumFactoryFactory(ForumModule module,
      Provider<ForumFactoryImpl> forumFactoryProvider) {
    this.module = module;
    this.forumFactoryProvider = forumFactoryProvider;
  }

  @Override
  public ForumFactory get() {
    return provideForumFactory(module, forumFactoryProvider.get());
  }

  public static ForumModule_ProvideForumFactoryFactory create(ForumModule module,
      Provider<ForumFactoryImpl> forumFactoryProvider) {
    return new ForumModule_ProvideForumFactoryFactory(module, forumFactoryProvider);
  }

  public static ForumFactory provideForumFactory(ForumModule instance,
      Object forumFactory) {
    // The Object argument is cast back to ForumFactoryImpl; if the module returns null,
    // checkNotNull throws NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideForumFactory((ForumFactoryImpl) forumFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
