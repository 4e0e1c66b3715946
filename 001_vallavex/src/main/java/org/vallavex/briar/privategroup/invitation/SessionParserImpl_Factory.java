/*
 * Builds SessionParserImpl objects for Dagger; the constructor takes nothing, so one shared,
 * provider-free factory is enough.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionParserImpl_Factory implements Factory<SessionParserImpl> {
  // Every create() call returns this same instance, while get() builds a fresh SessionParserImpl
  // on each call.
  private static final SessionParserImpl_Factory INSTANCE = new SessionParserImpl_Factory();

  @Override
  public SessionParserImpl get() {
    return newInstance();
  }

  public static SessionParserImpl_Factory create() {
    return INSTANCE;
  }

  public static SessionParserImpl newInstance() {
    return new SessionParserImpl();
  }
}
