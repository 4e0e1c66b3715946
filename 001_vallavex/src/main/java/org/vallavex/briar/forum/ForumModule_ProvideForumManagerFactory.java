/*
 * Combines a ForumManagerImpl with the ValidationManager into the ForumManager that the rest of
 * the graph receives, by calling ForumModule.provideForumManager with both on the module held in
 * the field. get resolves the implementation before the validation manager. The static
 * provideForumManager casts the implementation and rejects a null result, so how the two are tied
 * together is up to the module method.
 */
package org.vallavex.briar.forum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.forum.ForumManager;

public final class ForumModule_ProvideForumManagerFactory implements Factory<ForumManager> {
  private final ForumModule module;

  private final Provider<ForumManagerImpl> forumManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public ForumModule_ProvideForumManagerFactory(ForumModule module,
      Provider<ForumManagerImpl> forumManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.forumManagerProvider = forumManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ForumManager get() {
    // Each call resolves both providers again and calls the module method again.
    return provideForumManager(module, forumManagerProvider.get(), validationManagerProvider.get());
  }

  public static ForumModule_ProvideForumManagerFactory create(ForumModule module,
      Provider<ForumManagerImpl> forumManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new ForumModule_ProvideForumManagerFactory(module, forumManagerProvider, validationManagerProvider);
  }

  public static ForumManager provideForumManager(ForumModule instance,
      Object forumManager, ValidationManager validationManager) {
    // The implementation arrives as Object and is cast to ForumManagerImpl. A null from the module
    // ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideForumManager((ForumManagerImpl) forumManager, validationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
