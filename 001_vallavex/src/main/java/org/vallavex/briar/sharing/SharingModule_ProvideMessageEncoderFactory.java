/*
 * Wraps the module's message encoder binding in a Dagger Factory. get() pulls a MessageEncoderImpl
 * from its provider and hands it to provideMessageEncoder, which calls the module and rejects a
 * null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each get() goes back to the provider and the module. This class
 * stores no encoder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final SharingModule module;

  private final Provider<MessageEncoderImpl> messageEncoderProvider;

  public SharingModule_ProvideMessageEncoderFactory(SharingModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public MessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static SharingModule_ProvideMessageEncoderFactory create(SharingModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    return new SharingModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  public static MessageEncoder provideMessageEncoder(SharingModule instance, Object messageEncoder) {
    // The encoder is taken as Object and cast to MessageEncoderImpl, so any other type fails with
    // ClassCastException before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder((MessageEncoderImpl) messageEncoder));
  }
}
