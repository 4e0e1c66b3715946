/*
 * Exposes the ContactExchangeCrypto interface by routing a ContactExchangeCryptoImpl through the
 * module's provideContactExchangeCrypto method. get obtains the implementation from its provider,
 * and the static helper calls the module method and rejects a null result, so callers receive
 * whatever object the module returns.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideContactExchangeCryptoFactory implements Factory<ContactExchangeCrypto> {
  private final ContactModule module;

  private final Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider;

  public ContactModule_ProvideContactExchangeCryptoFactory(ContactModule module,
      Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider) {
    this.module = module;
    this.contactExchangeCryptoProvider = contactExchangeCryptoProvider;
  }

  @Override
  public ContactExchangeCrypto get() {
    return provideContactExchangeCrypto(module, contactExchangeCryptoProvider.get());
  }

  public static ContactModule_ProvideContactExchangeCryptoFactory create(ContactModule module,
      Provider<ContactExchangeCryptoImpl> contactExchangeCryptoProvider) {
    return new ContactModule_ProvideContactExchangeCryptoFactory(module, contactExchangeCryptoProvider);
  }

  public static ContactExchangeCrypto provideContactExchangeCrypto(ContactModule instance,
      Object contactExchangeCrypto) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null; the cast fails with ClassCastException for any argument that is not a
    // ContactExchangeCryptoImpl.
    return Preconditions.checkNotNull(instance.provideContactExchangeCrypto((ContactExchangeCryptoImpl) contactExchangeCrypto), "Cannot return null from a non-@Nullable @Provides method");
  }
}
