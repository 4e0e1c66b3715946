/*
 * Supplies the ValidationManager binding by handing a lifecycle manager, an event bus and a
 * ValidationManagerImpl to ValidationModule.provideValidationManager. get() reads all three from
 * their providers in that order and goes through the static provideValidationManager, which also
 * serves callers that already hold the values. The Singleton scope metadata asks Dagger to keep
 * one result; this class caches nothing, so each get() reaches the module method and the impl
 * provider again.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_ProvideValidationManagerFactory implements Factory<ValidationManager> {
  private final ValidationModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Typed as ValidationManagerImpl here, though the static method below takes the same value as
  // Object.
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
    // The cast throws ClassCastException for anything other than a ValidationManagerImpl before
    // the module method runs; a null result from the module then fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationManager(lifecycleManager, eventBus, (ValidationManagerImpl) validationManager));
  }
}
