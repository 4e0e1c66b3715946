/*
 * Gives Dagger SessionParser objects: get() resolves a SessionParserImpl and the static
 * provideSessionParser hands it to the IntroductionModule method, rejecting a null result.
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
public final class IntroductionModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final IntroductionModule module;

  private final Provider<SessionParserImpl> sessionParserProvider;

  public IntroductionModule_ProvideSessionParserFactory(IntroductionModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    this.module = module;
    this.sessionParserProvider = sessionParserProvider;
  }

  @Override
  public SessionParser get() {
    // Resolves the provider on every call and calls the module again, so no value is reused across
    // calls.
    return provideSessionParser(module, sessionParserProvider.get());
  }

  public static IntroductionModule_ProvideSessionParserFactory create(IntroductionModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    return new IntroductionModule_ProvideSessionParserFactory(module, sessionParserProvider);
  }

  public static SessionParser provideSessionParser(IntroductionModule instance,
      Object sessionParser) {
    // The cast throws ClassCastException for a value that is not a SessionParserImpl.
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser((SessionParserImpl) sessionParser));
  }
}
