/*
 * Wraps the module's session parser binding in a Dagger Factory. get() obtains a SessionParserImpl
 * from its provider and routes it through provideSessionParser, which calls the module and refuses
 * a null result.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: this class holds no parser, so each get() reaches the provider and the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final SharingModule module;

  private final Provider<SessionParserImpl> sessionParserProvider;

  public SharingModule_ProvideSessionParserFactory(SharingModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    this.module = module;
    this.sessionParserProvider = sessionParserProvider;
  }

  @Override
  public SessionParser get() {
    return provideSessionParser(module, sessionParserProvider.get());
  }

  public static SharingModule_ProvideSessionParserFactory create(SharingModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    return new SharingModule_ProvideSessionParserFactory(module, sessionParserProvider);
  }

  public static SessionParser provideSessionParser(SharingModule instance, Object sessionParser) {
    // The parser is passed as Object and cast to SessionParserImpl, so any other type fails with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser((SessionParserImpl) sessionParser));
  }
}
