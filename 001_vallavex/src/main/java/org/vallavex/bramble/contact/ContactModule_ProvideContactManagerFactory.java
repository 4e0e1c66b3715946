/*
 * Produces the ContactManager interface by passing an EventBus and a ContactManagerImpl to the
 * module's provideContactManager method. get resolves the event bus before the implementation,
 * then the static helper makes the module call and rejects a null result.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.event.EventBus;

public final class ContactModule_ProvideContactManagerFactory implements Factory<ContactManager> {
  private final ContactModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactManagerImpl> contactManagerProvider;

  public ContactModule_ProvideContactManagerFactory(ContactModule module,
      Provider<EventBus> eventBusProvider, Provider<ContactManagerImpl> contactManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public ContactManager get() {
    // Both providers are resolved on every call before the module method runs, so the module
    // receives fully built dependencies and never sees a provider.
    return provideContactManager(module, eventBusProvider.get(), contactManagerProvider.get());
  }

  public static ContactModule_ProvideContactManagerFactory create(ContactModule module,
      Provider<EventBus> eventBusProvider, Provider<ContactManagerImpl> contactManagerProvider) {
    return new ContactModule_ProvideContactManagerFactory(module, eventBusProvider, contactManagerProvider);
  }

  public static ContactManager provideContactManager(ContactModule instance, EventBus eventBus,
      Object contactManager) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; the cast throws ClassCastException if contactManager is not a ContactManagerImpl.
    return Preconditions.checkNotNull(instance.provideContactManager(eventBus, (ContactManagerImpl) contactManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
