/*
 * Fills the keyManager field of an existing TransportModule.EagerSingletons object instead of
 * passing it through a constructor: injectMembers fetches a KeyManager from the stored provider
 * and hands it to injectKeyManager, which writes the field.
 */
package org.vallavex.bramble.transport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.transport.KeyManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransportModule_EagerSingletons_MembersInjector implements MembersInjector<TransportModule.EagerSingletons> {
  private final Provider<KeyManager> keyManagerProvider;

  public TransportModule_EagerSingletons_MembersInjector(Provider<KeyManager> keyManagerProvider) {
    this.keyManagerProvider = keyManagerProvider;
  }

  public static MembersInjector<TransportModule.EagerSingletons> create(
      Provider<KeyManager> keyManagerProvider) {
    return new TransportModule_EagerSingletons_MembersInjector(keyManagerProvider);
  }

  @Override
  public void injectMembers(TransportModule.EagerSingletons instance) {
    // Asks the provider anew on every call, so each injected instance gets whatever the provider
    // returns at that time.
    injectKeyManager(instance, keyManagerProvider.get());
  }

  // Writes the field directly from another class, so keyManager must not be private, and renaming
  // it requires changing this assignment and the signature string together.
  @InjectedFieldSignature("org.vallavex.bramble.transport.TransportModule.EagerSingletons.keyManager")
  public static void injectKeyManager(TransportModule.EagerSingletons instance,
      KeyManager keyManager) {
    // No null check is made; a null KeyManager is stored as given.
    instance.keyManager = keyManager;
  }
}
