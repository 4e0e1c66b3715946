/*
 * Dagger factory for the RendezvousPoller binding, which is marked as a javax.inject.Singleton.
 * get() fetches a LifecycleManager, an EventBus and a RendezvousPollerImpl, in that order. It then
 * passes them to the module's provideRendezvousPoller method, so the module can hook the poller
 * into the lifecycle manager and event bus before returning it.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;

/**
 * The singleton scope is only recorded here; get() itself caches nothing and runs the full module
 * call each time it is invoked.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousModule_ProvideRendezvousPollerFactory implements Factory<RendezvousPoller> {
  private final RendezvousModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RendezvousPollerImpl> rendezvousPollerProvider;

  public RendezvousModule_ProvideRendezvousPollerFactory(RendezvousModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RendezvousPollerImpl> rendezvousPollerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.rendezvousPollerProvider = rendezvousPollerProvider;
  }

  @Override
  public RendezvousPoller get() {
    // Arguments are evaluated left to right, so the lifecycle manager and event bus are obtained
    // before the poller implementation is built.
    return provideRendezvousPoller(module, lifecycleManagerProvider.get(), eventBusProvider.get(), rendezvousPollerProvider.get());
  }

  public static RendezvousModule_ProvideRendezvousPollerFactory create(RendezvousModule module,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RendezvousPollerImpl> rendezvousPollerProvider) {
    return new RendezvousModule_ProvideRendezvousPollerFactory(module, lifecycleManagerProvider, eventBusProvider, rendezvousPollerProvider);
  }

  public static RendezvousPoller provideRendezvousPoller(RendezvousModule instance,
      LifecycleManager lifecycleManager, EventBus eventBus, Object rendezvousPoller) {
    // The poller argument is typed Object and cast to RendezvousPollerImpl, so a wrong type fails
    // with ClassCastException; a null module result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideRendezvousPoller(lifecycleManager, eventBus, (RendezvousPollerImpl) rendezvousPoller));
  }
}
