/*
 * Exposes the HandshakeCrypto interface by passing a HandshakeCryptoImpl from its provider through
 * the module's provideHandshakeCrypto method. get does this on every call, and the static helper
 * rejects a null result from the module.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideHandshakeCryptoFactory implements Factory<HandshakeCrypto> {
  private final ContactModule module;

  private final Provider<HandshakeCryptoImpl> handshakeCryptoProvider;

  public ContactModule_ProvideHandshakeCryptoFactory(ContactModule module,
      Provider<HandshakeCryptoImpl> handshakeCryptoProvider) {
    this.module = module;
    this.handshakeCryptoProvider = handshakeCryptoProvider;
  }

  @Override
  public HandshakeCrypto get() {
    return provideHandshakeCrypto(module, handshakeCryptoProvider.get());
  }

  public static ContactModule_ProvideHandshakeCryptoFactory create(ContactModule module,
      Provider<HandshakeCryptoImpl> handshakeCryptoProvider) {
    return new ContactModule_ProvideHandshakeCryptoFactory(module, handshakeCryptoProvider);
  }

  public static HandshakeCrypto provideHandshakeCrypto(ContactModule instance,
      Object handshakeCrypto) {
    // The cast throws ClassCastException for any argument that is not a HandshakeCryptoImpl, and
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHandshakeCrypto((HandshakeCryptoImpl) handshakeCrypto), "Cannot return null from a non-@Nullable @Provides method");
  }
}
