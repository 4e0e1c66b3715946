/*
 * Produces SessionEncoder objects for Dagger. get() obtains a SessionEncoderImpl from the stored
 * provider, and the static provideSessionEncoder passes it to the IntroductionModule method and
 * checks that the method returned a non-null value.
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
public final class IntroductionModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final IntroductionModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderProvider;

  public IntroductionModule_ProvideSessionEncoderFactory(IntroductionModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    this.module = module;
    this.sessionEncoderProvider = sessionEncoderProvider;
  }

  @Override
  public SessionEncoder get() {
    // Each call resolves the provider anew; the factory keeps nothing from earlier calls.
    return provideSessionEncoder(module, sessionEncoderProvider.get());
  }

  public static IntroductionModule_ProvideSessionEncoderFactory create(IntroductionModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    return new IntroductionModule_ProvideSessionEncoderFactory(module, sessionEncoderProvider);
  }

  public static SessionEncoder provideSessionEncoder(IntroductionModule instance,
      Object sessionEncoder) {
    // Anything other than a SessionEncoderImpl fails at the cast with ClassCastException. A null
    // from the module method causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder((SessionEncoderImpl) sessionEncoder));
  }
}
