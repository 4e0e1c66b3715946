/*
 * Supplies the MessageFactory binding by handing the MessageFactoryImpl from the provider to
 * SyncModule.provideMessageFactory. The module instance is kept and reused on every call. The
 * provider and the module method are both invoked on each get(), since no scope is recorded.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideMessageFactoryFactory implements Factory<MessageFactory> {
  private final SyncModule module;

  private final Provider<MessageFactoryImpl> messageFactoryProvider;

  public SyncModule_ProvideMessageFactoryFactory(SyncModule module,
      Provider<MessageFactoryImpl> messageFactoryProvider) {
    this.module = module;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public MessageFactory get() {
    return provideMessageFactory(module, messageFactoryProvider.get());
  }

  public static SyncModule_ProvideMessageFactoryFactory create(SyncModule module,
      Provider<MessageFactoryImpl> messageFactoryProvider) {
    return new SyncModule_ProvideMessageFactoryFactory(module, messageFactoryProvider);
  }

  public static MessageFactory provideMessageFactory(SyncModule instance, Object messageFactory) {
    // The Object parameter is cast to MessageFactoryImpl, so passing another type throws
    // ClassCastException. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageFactory((MessageFactoryImpl) messageFactory));
  }
}
