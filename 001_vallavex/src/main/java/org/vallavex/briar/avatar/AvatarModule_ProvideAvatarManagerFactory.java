/*
 * Adapts AvatarModule.provideAvatarManager to the factory interface. It keeps the module instance
 * and one provider per method argument, and get resolves every provider and calls the module
 * method. The static provideAvatarManager makes that call itself and rejects a null result, so a
 * provider method that returns null fails here instead of later. The scope metadata records the
 * singleton scope of the binding, but this class caches nothing, so each get runs the module
 * method and its four registrations again.
 */
package org.vallavex.briar.avatar;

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
import org.vallavex.briar.api.avatar.AvatarManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_ProvideAvatarManagerFactory implements Factory<AvatarManager> {
  // The module whose provideAvatarManager is invoked; that is an instance method, so an instance
  // is needed.
  private final AvatarModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Supplies the concrete AvatarManagerImpl, the type the module method takes, which then comes
  // back typed as AvatarManager.
  private final Provider<AvatarManagerImpl> avatarManagerProvider;

  public AvatarModule_ProvideAvatarManagerFactory(AvatarModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AvatarManagerImpl> avatarManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  @Override
  public AvatarManager get() {
    // Arguments are resolved in declaration order (lifecycle, contact, validation, versioning,
    // then manager), and each provider is asked once per call.
    return provideAvatarManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), clientVersioningManagerProvider.get(), avatarManagerProvider.get());
  }

  public static AvatarModule_ProvideAvatarManagerFactory create(AvatarModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<AvatarManagerImpl> avatarManagerProvider) {
    return new AvatarModule_ProvideAvatarManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, clientVersioningManagerProvider, avatarManagerProvider);
  }

  public static AvatarManager provideAvatarManager(AvatarModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ClientVersioningManager clientVersioningManager,
      Object avatarManager) {
    // The Object parameter is cast back to AvatarManagerImpl, and checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarManager(lifecycleManager, contactManager, validationManager, clientVersioningManager, (AvatarManagerImpl) avatarManager));
  }
}
