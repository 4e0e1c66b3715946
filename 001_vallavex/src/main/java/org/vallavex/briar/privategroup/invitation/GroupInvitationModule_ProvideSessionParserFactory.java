/*
 * Provides SessionParser for injection: get() fetches a SessionParserImpl and passes it to
 * GroupInvitationModule.provideSessionParser, whose result is returned. No scope is recorded, so
 * each repeated request repeats that work.
 */
package org.vallavex.briar.privategroup.invitation;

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
public final class GroupInvitationModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final GroupInvitationModule module;

  private final Provider<SessionParserImpl> sessionParserProvider;

  public GroupInvitationModule_ProvideSessionParserFactory(GroupInvitationModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    this.module = module;
    this.sessionParserProvider = sessionParserProvider;
  }

  @Override
  public SessionParser get() {
    return provideSessionParser(module, sessionParserProvider.get());
  }

  public static GroupInvitationModule_ProvideSessionParserFactory create(GroupInvitationModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    return new GroupInvitationModule_ProvideSessionParserFactory(module, sessionParserProvider);
  }

  public static SessionParser provideSessionParser(GroupInvitationModule instance,
      Object sessionParser) {
    // Taking Object and casting keeps SessionParserImpl out of callers' signatures;
    // checkNotNullFromProvides rejects a null module result with NullPointerException, and an
    // argument that is not a SessionParserImpl fails the cast.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser((SessionParserImpl) sessionParser));
  }
}
