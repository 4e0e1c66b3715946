/*
 * Exposes the ContactExchangeManager interface by passing a ContactExchangeManagerImpl through the
 * module's provideContactExchangeManager method. get asks the implementation provider once per
 * call and forwards the result, and the static helper performs the module call and rejects a null
 * return.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactExchangeManager;

public final class ContactModule_ProvideContactExchangeManagerFactory implements Factory<ContactExchangeManager> {
  private final ContactModule module;

  /**
   * Supplies the concrete manager; because get queries it on every call, whether the same manager
   * is reused depends on this provider.
   */
  private final Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider;

  public ContactModule_ProvideContactExchangeManagerFactory(ContactModule module,
      Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider) {
    this.module = module;
    this.contactExchangeManagerProvider = contactExchangeManagerProvider;
  }

  @Override
  public ContactExchangeManager get() {
    return provideContactExchangeManager(module, contactExchangeManagerProvider.get());
  }

  public static ContactModule_ProvideContactExchangeManagerFactory create(ContactModule module,
      Provider<ContactExchangeManagerImpl> contactExchangeManagerProvider) {
    return new ContactModule_ProvideContactExchangeManagerFactory(module, contactExchangeManagerProvider);
  }

  public static ContactExchangeManager provideContactExchangeManager(ContactModule instance,
      Object contactExchangeManager) {
    // A null return from the module method ends in NullPointerException with the given message; a
    // non-ContactExchangeManagerImpl argument fails the cast with ClassCastException.
    return Preconditions.checkNotNull(instance.provideContactExchangeManager((ContactExchangeManagerImpl) contactExchangeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
