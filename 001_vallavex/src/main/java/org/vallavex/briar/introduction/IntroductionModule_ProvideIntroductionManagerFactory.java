/*
 * Factory for IntroductionManager that gathers the six dependencies from their providers and calls
 * IntroductionModule.provideIntroductionManager, which registers the manager with each of them.
 * The annotation records the singleton scope, but get() itself keeps no instance, so each call
 * reruns every registration; whoever holds this factory must call it once per component to honour
 * that scope.
 */
package org.vallavex.briar.introduction;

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
import org.vallavex.briar.api.introduction.IntroductionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionModule_ProvideIntroductionManagerFactory implements Factory<IntroductionManager> {
  private final IntroductionModule module;

  // Each provider field supplies its dependency lazily at get() time, not when the factory is
  // built.
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<IntroductionManagerImpl> introductionManagerProvider;

  public IntroductionModule_ProvideIntroductionManagerFactory(IntroductionModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<IntroductionManagerImpl> introductionManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.introductionManagerProvider = introductionManagerProvider;
  }

  // Java evaluates arguments left to right, so the five managers are resolved before the
  // IntroductionManagerImpl; if any provider throws, no registration happens.
  @Override
  public IntroductionManager get() {
    return provideIntroductionManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get(), introductionManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same providers in the same order.
  public static IntroductionModule_ProvideIntroductionManagerFactory create(IntroductionModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<IntroductionManagerImpl> introductionManagerProvider) {
    return new IntroductionModule_ProvideIntroductionManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, clientVersioningManagerProvider, introductionManagerProvider);
  }

  // The manager arrives as Object and is cast to IntroductionManagerImpl, throwing
  // ClassCastException for any other type; checkNotNullFromProvides rejects a null return from the
  // module method.
  public static IntroductionManager provideIntroductionManager(IntroductionModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ClientVersioningManager clientVersioningManager, Object introductionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionManager(lifecycleManager, contactManager, validationManager, conversationManager, clientVersioningManager, (IntroductionManagerImpl) introductionManager));
  }
}
