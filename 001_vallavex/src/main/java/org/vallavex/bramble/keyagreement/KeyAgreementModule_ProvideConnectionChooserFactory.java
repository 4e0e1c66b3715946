/*
 * Exposes ConnectionChooser to Dagger by passing a resolved ConnectionChooserImpl through
 * KeyAgreementModule.provideConnectionChooser. ConnectionChooser needs no import because it is
 * resolved from this same package. get() resolves the implementation on every call, and
 * checkNotNull throws with the given message if the module method returns null.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyAgreementModule_ProvideConnectionChooserFactory
    implements Factory<ConnectionChooser> {
  private final KeyAgreementModule module;
  private final Provider<ConnectionChooserImpl> connectionChooserProvider;

  public KeyAgreementModule_ProvideConnectionChooserFactory(
      KeyAgreementModule module, Provider<ConnectionChooserImpl> connectionChooserProvider) {
    this.module = module;
    this.connectionChooserProvider = connectionChooserProvider;
  }

  @Override
  public ConnectionChooser get() {
    return Preconditions.checkNotNull(
        module.provideConnectionChooser(connectionChooserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeyAgreementModule_ProvideConnectionChooserFactory create(
      KeyAgreementModule module, Provider<ConnectionChooserImpl> connectionChooserProvider) {
    return new KeyAgreementModule_ProvideConnectionChooserFactory(
        module, connectionChooserProvider);
  }

  /**
   * The Object parameter is cast to ConnectionChooserImpl before the module call, so any other
   * type fails with ClassCastException.
   */
  public static ConnectionChooser provideConnectionChooser(
      KeyAgreementModule instance, Object connectionChooser) {
    return Preconditions.checkNotNull(
        instance.provideConnectionChooser((ConnectionChooserImpl) connectionChooser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
