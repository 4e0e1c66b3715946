/*
 * Produces the CleanupManager binding by passing a lifecycle manager, an event bus and a
 * CleanupManagerImpl to the module's provideCleanupManager method, which decides what to return.
 * The binding is recorded as Singleton scoped, yet this class holds only its providers and the
 * module and keeps no produced instance.
 */
package org.vallavex.bramble.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanupModule_ProvideCleanupManagerFactory implements Factory<CleanupManager> {
  private final CleanupModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CleanupManagerImpl> cleanupManagerProvider;

  public CleanupModule_ProvideCleanupManagerFactory(CleanupModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<CleanupManagerImpl> cleanupManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  // Resolves the providers in the order lifecycle manager, event bus, implementation, then calls
  // the module; an exception from any provider stops the call before the module is reached.
  @Override
  public CleanupManager get() {
    return provideCleanupManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), cleanupManagerProvider.get());
  }

  public static CleanupModule_ProvideCleanupManagerFactory create(CleanupModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<CleanupManagerImpl> cleanupManagerProvider) {
    return new CleanupModule_ProvideCleanupManagerFactory(module, lifecycleManagerProvider, eventBusProvider, cleanupManagerProvider);
  }

  // The implementation is typed Object and cast, so a wrong type fails with ClassCastException,
  // and a null result from the module fails with NullPointerException.
  public static CleanupManager provideCleanupManager(CleanupModule instance,
      LifecycleManager lifecycleManager, EventBus eventBus, Object cleanupManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCleanupManager(lifecycleManager, eventBus, (CleanupManagerImpl) cleanupManager));
  }
}
