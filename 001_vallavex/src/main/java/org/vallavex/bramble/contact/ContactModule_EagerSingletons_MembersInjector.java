/*
 * Fills the contactManager field of ContactModule.EagerSingletons: injectMembers fetches a
 * ContactManager from the provider and assigns it through injectContactManager, which writes the
 * field directly.
 */
package org.vallavex.bramble.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;

public final class ContactModule_EagerSingletons_MembersInjector implements MembersInjector<ContactModule.EagerSingletons> {
  private final Provider<ContactManager> contactManagerProvider;

  public ContactModule_EagerSingletons_MembersInjector(Provider<ContactManager> contactManagerProvider) {
    this.contactManagerProvider = contactManagerProvider;
  }

  public static MembersInjector<ContactModule.EagerSingletons> create(
      Provider<ContactManager> contactManagerProvider) {
    return new ContactModule_EagerSingletons_MembersInjector(contactManagerProvider);
  }

  @Override
  public void injectMembers(ContactModule.EagerSingletons instance) {
    injectContactManager(instance, contactManagerProvider.get());
  }

  /**
   * This writes the field directly, so contactManager must stay visible to this package; making it
   * private would break this injector.
   */
  public static void injectContactManager(ContactModule.EagerSingletons instance,
      ContactManager contactManager) {
    instance.contactManager = contactManager;
  }
}
