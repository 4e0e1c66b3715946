/*
 * Supplies the ConversationManager binding for injection: get() asks conversationManagerProvider
 * for a ConversationManagerImpl and passes it to MessagingModule.getConversationManager, whose
 * result becomes the binding. The singleton scope recorded in the annotation is applied by the
 * component, which keeps one instance; this class runs the module method again on every get()
 * call.
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.conversation.ConversationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_GetConversationManagerFactory implements Factory<ConversationManager> {
  private final MessagingModule module;

  private final Provider<ConversationManagerImpl> conversationManagerProvider;

  public MessagingModule_GetConversationManagerFactory(MessagingModule module,
      Provider<ConversationManagerImpl> conversationManagerProvider) {
    this.module = module;
    this.conversationManagerProvider = conversationManagerProvider;
  }

  @Override
  public ConversationManager get() {
    return getConversationManager(module, conversationManagerProvider.get());
  }

  public static MessagingModule_GetConversationManagerFactory create(MessagingModule module,
      Provider<ConversationManagerImpl> conversationManagerProvider) {
    return new MessagingModule_GetConversationManagerFactory(module, conversationManagerProvider);
  }

  public static ConversationManager getConversationManager(MessagingModule instance,
      Object conversationManager) {
    // The argument is typed Object and cast back, so callers never have to name
    // ConversationManagerImpl; a wrong type fails with ClassCastException, and a null return from
    // the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getConversationManager((ConversationManagerImpl) conversationManager));
  }
}
