/*
 * Exposes PrivateGroupFactoryImpl as the PrivateGroupFactory interface by passing it through
 * PrivateGroupModule.providePrivateGroupFactory. get resolves the implementation anew from its
 * provider on every call and never returns null.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

public final class PrivateGroupModule_ProvidePrivateGroupFactoryFactory implements Factory<PrivateGroupFactory> {
  private final PrivateGroupModule module;
  private final Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider;

  public PrivateGroupModule_ProvidePrivateGroupFactoryFactory(PrivateGroupModule module, Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider) {
    this.module = module;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
  }

  @Override
  public PrivateGroupFactory get() {
    return providePrivateGroupFactory(module, privateGroupFactoryProvider.get());
  }

  public static PrivateGroupModule_ProvidePrivateGroupFactoryFactory create(PrivateGroupModule module,
      Provider<PrivateGroupFactoryImpl> privateGroupFactoryProvider) {
    return new PrivateGroupModule_ProvidePrivateGroupFactoryFactory(module, privateGroupFactoryProvider);
  }

  /**
   * The implementation arrives as Object and is cast before the module call, so any other type
   * fails with ClassCastException. A null from the module becomes a NullPointerException with the
   * quoted message.
   */
  public static PrivateGroupFactory providePrivateGroupFactory(PrivateGroupModule instance,
      Object privateGroupFactory) {
    return Preconditions.checkNotNull(instance.providePrivateGroupFactory((PrivateGroupFactoryImpl) privateGroupFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
