/*
 * Fills the three injected fields of MessagingModule.EagerSingletons. injectMembers resolves the
 * messaging manager, conversation manager and validator providers in that order and assigns each
 * result through a static helper. The providers are stored at construction and resolved only when
 * injectMembers runs, so constructing the injector creates none of the three objects.
 */
package org.vallavex.briar.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.messaging.MessagingManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_EagerSingletons_MembersInjector implements MembersInjector<MessagingModule.EagerSingletons> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<PrivateMessageValidator> privateMessageValidatorProvider;

  public MessagingModule_EagerSingletons_MembersInjector(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<PrivateMessageValidator> privateMessageValidatorProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.privateMessageValidatorProvider = privateMessageValidatorProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers.
  public static MembersInjector<MessagingModule.EagerSingletons> create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<PrivateMessageValidator> privateMessageValidatorProvider) {
    return new MessagingModule_EagerSingletons_MembersInjector(messagingManagerProvider, conversationManagerProvider, privateMessageValidatorProvider);
  }

  @Override
  public void injectMembers(MessagingModule.EagerSingletons instance) {
    // Each get() may run a Singleton provider method in MessagingModule that registers the object,
    // so this call is what triggers those registrations.
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectConversationManager(instance, conversationManagerProvider.get());
    injectPrivateMessageValidator(instance, privateMessageValidatorProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper writes.
  @InjectedFieldSignature("org.vallavex.briar.messaging.MessagingModule.EagerSingletons.messagingManager")
  public static void injectMessagingManager(MessagingModule.EagerSingletons instance,
      MessagingManager messagingManager) {
    // A direct field write. The field is package-private, so this helper must be in the same
    // package.
    instance.messagingManager = messagingManager;
  }

  @InjectedFieldSignature("org.vallavex.briar.messaging.MessagingModule.EagerSingletons.conversationManager")
  public static void injectConversationManager(MessagingModule.EagerSingletons instance,
      ConversationManager conversationManager) {
    instance.conversationManager = conversationManager;
  }

  @InjectedFieldSignature("org.vallavex.briar.messaging.MessagingModule.EagerSingletons.privateMessageValidator")
  public static void injectPrivateMessageValidator(MessagingModule.EagerSingletons instance,
      Object privateMessageValidator) {
    // The validator arrives as Object and is cast. Any other type fails with ClassCastException
    // before the field changes.
    instance.privateMessageValidator = (PrivateMessageValidator) privateMessageValidator;
  }
}
