/*
 * Dagger factory that supplies TransportPropertyManager by calling
 * PropertiesModule.getTransportPropertyManager. It holds the module plus five providers. get
 * resolves the lifecycle, validation, contact and versioning managers and the
 * TransportPropertyManagerImpl, in that order, and passes them all to the module method. The
 * static helper makes that call and turns a null result into an exception, so callers of get never
 * receive null.
 */
package org.vallavex.bramble.properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

public final class PropertiesModule_GetTransportPropertyManagerFactory implements Factory<TransportPropertyManager> {
  private final PropertiesModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  /**
   * Supplies the concrete implementation that the module method receives as its last argument.
   */
  private final Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider;

  /**
   * Stores the module and providers without resolving anything.
   */
  public PropertiesModule_GetTransportPropertyManagerFactory(PropertiesModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  @Override
  public TransportPropertyManager get() {
    // Requests a new set of dependency values from the providers on each call; whether instances
    // repeat depends on how those providers are scoped.
    return getTransportPropertyManager(module, lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), clientVersioningManagerProvider.get(), transportPropertyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static PropertiesModule_GetTransportPropertyManagerFactory create(
      PropertiesModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<TransportPropertyManagerImpl> transportPropertyManagerProvider) {
    return new PropertiesModule_GetTransportPropertyManagerFactory(module, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, clientVersioningManagerProvider, transportPropertyManagerProvider);
  }

  /**
   * The implementation is typed as Object and cast, so a value of the wrong class fails with
   * ClassCastException. A null return throws NullPointerException carrying the given message.
   */
  public static TransportPropertyManager getTransportPropertyManager(PropertiesModule instance,
      LifecycleManager lifecycleManager, ValidationManager validationManager,
      ContactManager contactManager, ClientVersioningManager clientVersioningManager,
      Object transportPropertyManager) {
    return Preconditions.checkNotNull(instance.getTransportPropertyManager(lifecycleManager, validationManager, contactManager, clientVersioningManager, (TransportPropertyManagerImpl) transportPropertyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
