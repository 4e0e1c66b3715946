/*
 * Exposes the KeyManager binding through TransportModule.provideKeyManager: get() draws a
 * LifecycleManager, EventBus and KeyManagerImpl from its providers and passes them with the stored
 * module to the static provideKeyManager, which calls the module method and rejects a null result.
 * This class keeps no instance, so the module method runs on every get().
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.transport.KeyManager;

/**
 * Marks this binding as javax.inject.Singleton; the single shared instance is not held in this
 * class, whose get() always calls the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransportModule_ProvideKeyManagerFactory implements Factory<KeyManager> {
  // The module object whose provideKeyManager method does the actual work; it is held by
  // reference, not copied.
  private final TransportModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<KeyManagerImpl> keyManagerProvider;

  public TransportModule_ProvideKeyManagerFactory(TransportModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<KeyManagerImpl> keyManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public KeyManager get() {
    // All three providers are read before the module method runs, so any failure in building a
    // dependency surfaces before provideKeyManager is entered.
    return provideKeyManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), keyManagerProvider.get());
  }

  public static TransportModule_ProvideKeyManagerFactory create(TransportModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<KeyManagerImpl> keyManagerProvider) {
    return new TransportModule_ProvideKeyManagerFactory(module, lifecycleManagerProvider, eventBusProvider, keyManagerProvider);
  }

  public static KeyManager provideKeyManager(TransportModule instance,
      LifecycleManager lifecycleManager, EventBus eventBus, Object keyManager) {
    // The KeyManagerImpl arrives as Object and is cast here; checkNotNullFromProvides throws
    // NullPointerException if the module method returns null, because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyManager(lifecycleManager, eventBus, (KeyManagerImpl) keyManager));
  }
}
