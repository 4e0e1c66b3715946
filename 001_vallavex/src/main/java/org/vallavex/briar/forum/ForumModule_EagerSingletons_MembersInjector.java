/*
 * Fills the forumManager and forumPostValidator fields of a ForumModule.EagerSingletons object
 * from two providers, so both objects are obtained as soon as that holder is injected.
 * injectMembers resolves the manager first and then the validator. Each static inject method sets
 * one field and can be used without the providers.
 */
package org.vallavex.briar.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.briar.api.forum.ForumManager;

public final class ForumModule_EagerSingletons_MembersInjector implements MembersInjector<ForumModule.EagerSingletons> {
  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<ForumPostValidator> forumPostValidatorProvider;

  public ForumModule_EagerSingletons_MembersInjector(
      Provider<ForumManager> forumManagerProvider,
      Provider<ForumPostValidator> forumPostValidatorProvider) {
    this.forumManagerProvider = forumManagerProvider;
    this.forumPostValidatorProvider = forumPostValidatorProvider;
  }

  public static MembersInjector<ForumModule.EagerSingletons> create(
      Provider<ForumManager> forumManagerProvider,
      Provider<ForumPostValidator> forumPostValidatorProvider) {
    return new ForumModule_EagerSingletons_MembersInjector(forumManagerProvider, forumPostValidatorProvider);
  }

  @Override
  public void injectMembers(ForumModule.EagerSingletons instance) {
    // The manager is obtained and assigned before the validator provider is asked; if the
    // validator's provider throws, the manager field stays set.
    injectForumManager(instance, forumManagerProvider.get());
    injectForumPostValidator(instance, forumPostValidatorProvider.get());
  }

  public static void injectForumManager(ForumModule.EagerSingletons instance, ForumManager forumManager) {
    instance.forumManager = forumManager;
  }

  public static void injectForumPostValidator(ForumModule.EagerSingletons instance,
      Object forumPostValidator) {
    // The validator arrives as Object and is cast here, so any other type throws
    // ClassCastException at this assignment; a null passes the cast and leaves the field null.
    instance.forumPostValidator = (ForumPostValidator) forumPostValidator;
  }
}
