/*
 * Exposes the PendingContactFactory interface by passing a PendingContactFactoryImpl from its
 * provider through the module's providePendingContactFactory method. get repeats this on every
 * call, and the static helper rejects a null return from the module.
 */
package org.vallavex.bramble.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvidePendingContactFactoryFactory implements Factory<PendingContactFactory> {
  private final ContactModule module;

  private final Provider<PendingContactFactoryImpl> pendingContactFactoryProvider;

  public ContactModule_ProvidePendingContactFactoryFactory(ContactModule module,
      Provider<PendingContactFactoryImpl> pendingContactFactoryProvider) {
    this.module = module;
    this.pendingContactFactoryProvider = pendingContactFactoryProvider;
  }

  @Override
  public PendingContactFactory get() {
    return providePendingContactFactory(module, pendingContactFactoryProvider.get());
  }

  public static ContactModule_ProvidePendingContactFactoryFactory create(ContactModule module,
      Provider<PendingContactFactoryImpl> pendingContactFactoryProvider) {
    return new ContactModule_ProvidePendingContactFactoryFactory(module, pendingContactFactoryProvider);
  }

  public static PendingContactFactory providePendingContactFactory(ContactModule instance,
      Object pendingContactFactory) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null; the cast throws ClassCastException for any argument that is not a
    // PendingContactFactoryImpl.
    return Preconditions.checkNotNull(instance.providePendingContactFactory((PendingContactFactoryImpl) pendingContactFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
