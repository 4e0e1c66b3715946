/*
 * Supplies MessageEncoder objects to Dagger. Each get() asks the held provider for a
 * MessageEncoderImpl and passes it, with the held IntroductionModule, to the static
 * provideMessageEncoder, which calls the module method and rejects a null result.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionModule_ProvideMessageEncoderFactory implements Factory<MessageEncoder> {
  private final IntroductionModule module;

  private final Provider<MessageEncoderImpl> messageEncoderProvider;

  public IntroductionModule_ProvideMessageEncoderFactory(IntroductionModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public MessageEncoder get() {
    // The provider is queried again on every call, and this factory stores no result between
    // calls.
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static IntroductionModule_ProvideMessageEncoderFactory create(IntroductionModule module,
      Provider<MessageEncoderImpl> messageEncoderProvider) {
    return new IntroductionModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  public static MessageEncoder provideMessageEncoder(IntroductionModule instance,
      Object messageEncoder) {
    // The cast throws ClassCastException for anything but a MessageEncoderImpl. If the module
    // method returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder((MessageEncoderImpl) messageEncoder));
  }
}
