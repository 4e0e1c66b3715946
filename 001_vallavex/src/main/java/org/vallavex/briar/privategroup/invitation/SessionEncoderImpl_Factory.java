/*
 * Builds SessionEncoderImpl objects for Dagger; since the constructor needs no arguments, the
 * factory holds no providers and one shared instance serves all callers.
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
public final class SessionEncoderImpl_Factory implements Factory<SessionEncoderImpl> {
  // Created eagerly and returned by every create() call, yet get() still builds a new
  // SessionEncoderImpl each time.
  private static final SessionEncoderImpl_Factory INSTANCE = new SessionEncoderImpl_Factory();

  @Override
  public SessionEncoderImpl get() {
    return newInstance();
  }

  public static SessionEncoderImpl_Factory create() {
    return INSTANCE;
  }

  public static SessionEncoderImpl newInstance() {
    return new SessionEncoderImpl();
  }
}
