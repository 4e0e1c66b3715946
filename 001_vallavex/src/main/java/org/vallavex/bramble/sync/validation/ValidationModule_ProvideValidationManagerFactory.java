/*
 * Supplies the ValidationManager interface binding by passing a lifecycle manager, an event bus
 * and a concrete ValidationManagerImpl to ValidationModule.provideValidationManager. get()
 * resolves all three from their providers on every call, in the order lifecycle manager, event
 * bus, implementation. It then delegates to the static helper, which checks that the module did
 * not return null.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;

public final class ValidationModule_ProvideValidationManagerFactory implements Factory<ValidationManager> {
  private final ValidationModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider yields the concrete implementation. The interface that get() returns is whatever
   * the module method makes of it.
   */
  private final Provider<ValidationManagerImpl> validationManagerProvider;

  public ValidationModule_ProvideValidationManagerFactory(ValidationModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidationManagerImpl> validationManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.validationManagerProvider = validationManagerProvider;
  }

  @Override
  public ValidationManager get() {
    return provideValidationManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), validationManagerProvider.get());
  }

  public static ValidationModule_ProvideValidationManagerFactory create(ValidationModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ValidationManagerImpl> validationManagerProvider) {
    return new ValidationModule_ProvideValidationManagerFactory(module, lifecycleManagerProvider, eventBusProvider, validationManagerProvider);
  }

  public static ValidationManager provideValidationManager(ValidationModule instance,
      LifecycleManager lifecycleManager, EventBus eventBus,
      Object validationManager) {
    // The implementation parameter is typed Object and cast back to ValidationManagerImpl here, so
    // any other type fails with ClassCastException at run time rather than at compile time. A null
    // from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidationManager(lifecycleManager, eventBus, (ValidationManagerImpl) validationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
