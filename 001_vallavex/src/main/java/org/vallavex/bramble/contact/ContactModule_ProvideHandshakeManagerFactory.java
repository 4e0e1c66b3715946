/*
 * Exposes the HandshakeManager interface by passing a HandshakeManagerImpl through the module's
 * provideHandshakeManager method. get queries the implementation provider once per call, and the
 * static helper makes the module call and rejects a null result.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.HandshakeManager;

public final class ContactModule_ProvideHandshakeManagerFactory implements Factory<HandshakeManager> {
  private final ContactModule module;

  private final Provider<HandshakeManagerImpl> handshakeManagerProvider;

  public ContactModule_ProvideHandshakeManagerFactory(ContactModule module,
      Provider<HandshakeManagerImpl> handshakeManagerProvider) {
    this.module = module;
    this.handshakeManagerProvider = handshakeManagerProvider;
  }

  @Override
  public HandshakeManager get() {
    return provideHandshakeManager(module, handshakeManagerProvider.get());
  }

  public static ContactModule_ProvideHandshakeManagerFactory create(ContactModule module,
      Provider<HandshakeManagerImpl> handshakeManagerProvider) {
    return new ContactModule_ProvideHandshakeManagerFactory(module, handshakeManagerProvider);
  }

  public static HandshakeManager provideHandshakeManager(ContactModule instance,
      Object handshakeManager) {
    // A non-HandshakeManagerImpl argument fails the cast with ClassCastException; a null module
    // result raises NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideHandshakeManager((HandshakeManagerImpl) handshakeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
