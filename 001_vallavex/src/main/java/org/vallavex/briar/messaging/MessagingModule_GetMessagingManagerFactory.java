/*
 * Builds the MessagingManager binding by gathering seven dependencies and handing them to
 * MessagingModule.getMessagingManager, which returns the object used as the binding. get()
 * resolves each Provider in a fixed order, lifecycle manager first and MessagingManagerImpl last.
 * It then calls the static getMessagingManager, which also serves callers that already hold the
 * instances. The component applies the singleton scope named in the annotation, and this class
 * builds anew on each get().
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.messaging.MessagingManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_GetMessagingManagerFactory implements Factory<MessagingManager> {
  // Module instance whose getMessagingManager method does the wiring; get() calls it on every
  // request, so it has to be non-null.
  private final MessagingModule module;

  // There is one Provider for each argument of getMessagingManager, and get() asks each one once
  // per call, so whether an argument is shared or fresh depends on that Provider's own scope.
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<MessagingManagerImpl> messagingManagerProvider;

  public MessagingModule_GetMessagingManagerFactory(MessagingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<MessagingManagerImpl> messagingManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public MessagingManager get() {
    // Every Provider is resolved before the module method runs, so a failure while building any
    // dependency, including the ConversationManager binding, ends this call before the module sees
    // anything.
    return getMessagingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get(), featureFlagsProvider.get(), messagingManagerProvider.get());
  }

  public static MessagingModule_GetMessagingManagerFactory create(MessagingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<MessagingManagerImpl> messagingManagerProvider) {
    return new MessagingModule_GetMessagingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, clientVersioningManagerProvider, featureFlagsProvider, messagingManagerProvider);
  }

  // Parameter order must match the module method's argument order; the last argument is typed
  // Object and cast to MessagingManagerImpl, so a wrong type throws ClassCastException.
  public static MessagingManager getMessagingManager(MessagingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ClientVersioningManager clientVersioningManager, FeatureFlags featureFlags,
      Object messagingManager) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of letting null become the binding.
    return Preconditions.checkNotNullFromProvides(instance.getMessagingManager(lifecycleManager, contactManager, validationManager, conversationManager, clientVersioningManager, featureFlags, (MessagingManagerImpl) messagingManager));
  }
}
