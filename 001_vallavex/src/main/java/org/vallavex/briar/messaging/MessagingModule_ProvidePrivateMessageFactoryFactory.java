/*
 * Supplies PrivateMessageFactory by passing a PrivateMessageFactoryImpl from its Provider to
 * MessagingModule.providePrivateMessageFactory. The empty ScopeMetadata marks the binding
 * unscoped, so each injection triggers a new get(), which asks the Provider again and may yield a
 * different instance.
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.messaging.PrivateMessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_ProvidePrivateMessageFactoryFactory implements Factory<PrivateMessageFactory> {
  private final MessagingModule module;

  private final Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider;

  public MessagingModule_ProvidePrivateMessageFactoryFactory(MessagingModule module,
      Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider) {
    this.module = module;
    this.privateMessageFactoryProvider = privateMessageFactoryProvider;
  }

  @Override
  public PrivateMessageFactory get() {
    return providePrivateMessageFactory(module, privateMessageFactoryProvider.get());
  }

  public static MessagingModule_ProvidePrivateMessageFactoryFactory create(MessagingModule module,
      Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider) {
    return new MessagingModule_ProvidePrivateMessageFactoryFactory(module, privateMessageFactoryProvider);
  }

  public static PrivateMessageFactory providePrivateMessageFactory(MessagingModule instance,
      Object privateMessageFactory) {
    // The Object parameter is cast to PrivateMessageFactoryImpl, so callers need not name that
    // type; a mismatched object throws ClassCastException, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateMessageFactory((PrivateMessageFactoryImpl) privateMessageFactory));
  }
}
