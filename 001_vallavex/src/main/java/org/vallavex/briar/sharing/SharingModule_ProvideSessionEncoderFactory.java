/*
 * Wraps the module's session encoder binding in a Dagger Factory. get() takes a SessionEncoderImpl
 * from its provider and passes it through provideSessionEncoder, which calls the module and
 * refuses null.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks the provider again, so any reuse of one encoder comes from that
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final SharingModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderProvider;

  public SharingModule_ProvideSessionEncoderFactory(SharingModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    this.module = module;
    this.sessionEncoderProvider = sessionEncoderProvider;
  }

  @Override
  public SessionEncoder get() {
    return provideSessionEncoder(module, sessionEncoderProvider.get());
  }

  public static SharingModule_ProvideSessionEncoderFactory create(SharingModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    return new SharingModule_ProvideSessionEncoderFactory(module, sessionEncoderProvider);
  }

  public static SessionEncoder provideSessionEncoder(SharingModule instance, Object sessionEncoder) {
    // The argument arrives as Object and is cast to SessionEncoderImpl, so a wrong type fails with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder((SessionEncoderImpl) sessionEncoder));
  }
}
