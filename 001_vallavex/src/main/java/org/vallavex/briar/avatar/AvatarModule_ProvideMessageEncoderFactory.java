/*
 * Adapts AvatarModule.provideMessageEncoder to the factory interface. get takes an
 * AvatarMessageEncoderImpl from its provider and returns it through the module as an
 * AvatarMessageEncoder, with a null check on the module's result.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_ProvideMessageEncoderFactory implements Factory<AvatarMessageEncoder> {
  private final AvatarModule module;

  // Supplies the concrete encoder; the module method only narrows its type to the interface.
  private final Provider<AvatarMessageEncoderImpl> messageEncoderProvider;

  public AvatarModule_ProvideMessageEncoderFactory(AvatarModule module,
      Provider<AvatarMessageEncoderImpl> messageEncoderProvider) {
    this.module = module;
    this.messageEncoderProvider = messageEncoderProvider;
  }

  @Override
  public AvatarMessageEncoder get() {
    return provideMessageEncoder(module, messageEncoderProvider.get());
  }

  public static AvatarModule_ProvideMessageEncoderFactory create(AvatarModule module,
      Provider<AvatarMessageEncoderImpl> messageEncoderProvider) {
    return new AvatarModule_ProvideMessageEncoderFactory(module, messageEncoderProvider);
  }

  public static AvatarMessageEncoder provideMessageEncoder(AvatarModule instance,
      Object messageEncoder) {
    // The Object argument is cast to AvatarMessageEncoderImpl, so any other type throws
    // ClassCastException before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageEncoder((AvatarMessageEncoderImpl) messageEncoder));
  }
}
