/*
 * Supplies the ForumController binding by passing a ForumControllerImpl from its provider to a
 * HeadlessForumModule method and returning that method's result. The module instance is fixed at
 * construction and reused on every get(). A null result from the module method fails with a
 * NullPointerException instead of being passed on.
 */
package org.vallavex.briar.headless.forums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadlessForumModule_ProvideForumController$briar_headlessFactory implements Factory<ForumController> {
  private final HeadlessForumModule module;

  private final Provider<ForumControllerImpl> forumControllerProvider;

  public HeadlessForumModule_ProvideForumController$briar_headlessFactory(
      HeadlessForumModule module, Provider<ForumControllerImpl> forumControllerProvider) {
    this.module = module;
    this.forumControllerProvider = forumControllerProvider;
  }

  @Override
  public ForumController get() {
    // Each get() calls the implementation provider again; whether that yields a new or a shared
    // implementation depends on how that provider is bound.
    return provideForumController$briar_headless(module, forumControllerProvider.get());
  }

  public static HeadlessForumModule_ProvideForumController$briar_headlessFactory create(
      HeadlessForumModule module, Provider<ForumControllerImpl> forumControllerProvider) {
    return new HeadlessForumModule_ProvideForumController$briar_headlessFactory(module, forumControllerProvider);
  }

  public static ForumController provideForumController$briar_headless(HeadlessForumModule instance,
      ForumControllerImpl forumController) {
    return Preconditions.checkNotNull(instance.provideForumController$briar_headless(forumController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
