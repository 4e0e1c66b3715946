/*
 * Supplies the ContactController binding by calling a method on HeadlessContactModule. get() takes
 * the EventBus and a ContactControllerImpl from their providers and passes them, with the stored
 * module instance, to the static helper. The helper calls the module method and rejects a null
 * result. The module method decides which object is returned; this class only gathers its inputs.
 */
package org.vallavex.briar.headless.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;

public final class HeadlessContactModule_ProvideContactController$briar_headlessFactory implements Factory<ContactController> {
  private final HeadlessContactModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactControllerImpl> contactControllerProvider;

  public HeadlessContactModule_ProvideContactController$briar_headlessFactory(
      HeadlessContactModule module, Provider<EventBus> eventBusProvider,
      Provider<ContactControllerImpl> contactControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contactControllerProvider = contactControllerProvider;
  }

  @Override
  public ContactController get() {
    return provideContactController$briar_headless(module, eventBusProvider.get(), contactControllerProvider.get());
  }

  public static HeadlessContactModule_ProvideContactController$briar_headlessFactory create(
      HeadlessContactModule module, Provider<EventBus> eventBusProvider,
      Provider<ContactControllerImpl> contactControllerProvider) {
    return new HeadlessContactModule_ProvideContactController$briar_headlessFactory(module, eventBusProvider, contactControllerProvider);
  }

  public static ContactController provideContactController$briar_headless(
      HeadlessContactModule instance, EventBus eventBus,
      ContactControllerImpl contactController) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideContactController$briar_headless(eventBus, contactController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
