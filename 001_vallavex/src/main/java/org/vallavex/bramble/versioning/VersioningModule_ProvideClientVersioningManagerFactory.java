/*
 * Supplies the ClientVersioningManager binding by asking VersioningModule for it, giving the
 * module method the concrete implementation along with the lifecycle, contact and validation
 * managers. Each get() call resolves all four providers at that moment. It passes their values to
 * the static provideClientVersioningManager, which casts the implementation back to its class and
 * rejects a null result. The scope metadata names Singleton, but this factory keeps no instance of
 * its own, so any caching happens in whatever wraps it.
 */
package org.vallavex.bramble.versioning;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_ProvideClientVersioningManagerFactory implements Factory<ClientVersioningManager> {
  private final VersioningModule module;

  // Typed to the implementation class because the module method takes ClientVersioningManagerImpl,
  // not the interface.
  private final Provider<ClientVersioningManagerImpl> clientVersioningManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  public VersioningModule_ProvideClientVersioningManagerFactory(VersioningModule module,
      Provider<ClientVersioningManagerImpl> clientVersioningManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    this.module = module;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ClientVersioningManager get() {
    // Providers are resolved on every call, in the order of the static method's parameters, so
    // nothing is fetched when the factory is constructed.
    return provideClientVersioningManager(module, clientVersioningManagerProvider.get(), lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get());
  }

  public static VersioningModule_ProvideClientVersioningManagerFactory create(
      VersioningModule module,
      Provider<ClientVersioningManagerImpl> clientVersioningManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider) {
    return new VersioningModule_ProvideClientVersioningManagerFactory(module, clientVersioningManagerProvider, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider);
  }

  // Takes the implementation as Object and casts it below; an argument of any other class fails
  // there with ClassCastException before the module is called.
  public static ClientVersioningManager provideClientVersioningManager(VersioningModule instance,
      Object clientVersioningManager, LifecycleManager lifecycleManager,
      ContactManager contactManager, ValidationManager validationManager) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideClientVersioningManager((ClientVersioningManagerImpl) clientVersioningManager, lifecycleManager, contactManager, validationManager));
  }
}
