/*
 * Supplies the KeyAgreementTask binding by resolving a KeyAgreementTaskImpl and routing it through
 * KeyAgreementModule.provideKeyAgreementTask. Nothing here caches, so each get() call asks the
 * implementation provider again. Whether the task it returns is fresh depends on that provider. A
 * null return is rejected with a NullPointerException carrying the fixed message.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;

public final class KeyAgreementModule_ProvideKeyAgreementTaskFactory
    implements Factory<KeyAgreementTask> {
  private final KeyAgreementModule module;
  private final Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider;

  public KeyAgreementModule_ProvideKeyAgreementTaskFactory(
      KeyAgreementModule module, Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider) {
    this.module = module;
    this.keyAgreementTaskProvider = keyAgreementTaskProvider;
  }

  @Override
  public KeyAgreementTask get() {
    return Preconditions.checkNotNull(
        module.provideKeyAgreementTask(keyAgreementTaskProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KeyAgreementModule_ProvideKeyAgreementTaskFactory create(
      KeyAgreementModule module, Provider<KeyAgreementTaskImpl> keyAgreementTaskProvider) {
    return new KeyAgreementModule_ProvideKeyAgreementTaskFactory(module, keyAgreementTaskProvider);
  }

  /**
   * Casts the Object argument to KeyAgreementTaskImpl, so a wrong type throws ClassCastException
   * before the module method runs.
   */
  public static KeyAgreementTask provideKeyAgreementTask(
      KeyAgreementModule instance, Object keyAgreementTask) {
    return Preconditions.checkNotNull(
        instance.provideKeyAgreementTask((KeyAgreementTaskImpl) keyAgreementTask),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
