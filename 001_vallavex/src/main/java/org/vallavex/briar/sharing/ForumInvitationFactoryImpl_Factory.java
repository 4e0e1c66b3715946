/*
 * Supplies ForumInvitationFactoryImpl objects to Dagger through one shared, stateless factory
 * object. Each get() call creates a new invitation factory with its no-argument constructor.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

public final class ForumInvitationFactoryImpl_Factory implements Factory<ForumInvitationFactoryImpl> {
  /**
   * Created once and returned by every create() call, so all bindings share this factory while
   * each get() still yields a new product.
   */
  private static final ForumInvitationFactoryImpl_Factory INSTANCE = new ForumInvitationFactoryImpl_Factory();

  @Override
  public ForumInvitationFactoryImpl get() {
    return newInstance();
  }

  public static ForumInvitationFactoryImpl_Factory create() {
    return INSTANCE;
  }

  public static ForumInvitationFactoryImpl newInstance() {
    return new ForumInvitationFactoryImpl();
  }
}
