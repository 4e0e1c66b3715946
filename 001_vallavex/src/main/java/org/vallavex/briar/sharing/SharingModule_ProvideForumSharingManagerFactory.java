/*
 * Lets Dagger obtain the forum sharing manager from the module. One provider is stored per
 * dependency. Each get() draws a value from all seven providers and passes them, in the module
 * method's parameter order, through provideForumSharingManager, which calls the module and throws
 * if the module returns null. The Singleton scope metadata records that the binding should produce
 * one instance, but this class holds no instance, so that guarantee depends on whatever caches the
 * factory's output.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumSharingManagerFactory implements Factory<ForumSharingManager> {
  // The module whose provideForumSharingManager method builds the result. The same module is
  // reused for every get() call.
  private final SharingModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Supplies the concrete manager that the module receives next to its collaborators. What is
  // finally returned is decided by the module method.
  private final Provider<ForumSharingManagerImpl> forumSharingManagerProvider;

  public SharingModule_ProvideForumSharingManagerFactory(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ForumSharingManagerImpl> forumSharingManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.forumSharingManagerProvider = forumSharingManagerProvider;
  }

  @Override
  public ForumSharingManager get() {
    // The arguments are evaluated left to right, so the manager implementation is requested after
    // its six collaborators. If any provider throws, get() fails and the module is never reached.
    return provideForumSharingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), forumManagerProvider.get(), clientVersioningManagerProvider.get(), forumSharingManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same providers in the same order.
  public static SharingModule_ProvideForumSharingManagerFactory create(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ForumSharingManagerImpl> forumSharingManagerProvider) {
    return new SharingModule_ProvideForumSharingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, forumManagerProvider, clientVersioningManagerProvider, forumSharingManagerProvider);
  }

  public static ForumSharingManager provideForumSharingManager(SharingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ForumManager forumManager, ClientVersioningManager clientVersioningManager,
      Object forumSharingManager) {
    // The implementation comes in as Object and is cast to ForumSharingManagerImpl.
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of handing null to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideForumSharingManager(lifecycleManager, contactManager, validationManager, conversationManager, forumManager, clientVersioningManager, (ForumSharingManagerImpl) forumSharingManager));
  }
}
