/*
 * Exposes an EventBusImpl as the EventBus interface by passing the provider's instance through
 * EventModule.provideEventBus.
 */
package org.vallavex.bramble.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;

public final class EventModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventModule module;

  private final Provider<EventBusImpl> eventBusProvider;

  public EventModule_ProvideEventBusFactory(EventModule module,
      Provider<EventBusImpl> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module, eventBusProvider.get());
  }

  public static EventModule_ProvideEventBusFactory create(EventModule module,
      Provider<EventBusImpl> eventBusProvider) {
    return new EventModule_ProvideEventBusFactory(module, eventBusProvider);
  }

  /**
   * The bus arrives as Object and is cast to EventBusImpl, so a value of any other type fails with
   * ClassCastException before the module is called; a null return from the module fails
   * checkNotNull.
   */
  public static EventBus provideEventBus(EventModule instance, Object eventBus) {
    return Preconditions.checkNotNull(instance.provideEventBus((EventBusImpl) eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
