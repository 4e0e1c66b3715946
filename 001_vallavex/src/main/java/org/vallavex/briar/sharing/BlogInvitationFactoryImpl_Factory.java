/*
 * Supplies BlogInvitationFactoryImpl objects to Dagger through one shared, stateless factory
 * object. Each get() builds a new invitation factory with its no-argument constructor.
 */
package org.vallavex.briar.sharing;

import dagger.internal.Factory;

public final class BlogInvitationFactoryImpl_Factory implements Factory<BlogInvitationFactoryImpl> {
  /**
   * Held once per class load and returned by every create() call, so all bindings share this one
   * factory while still getting fresh products.
   */
  private static final BlogInvitationFactoryImpl_Factory INSTANCE = new BlogInvitationFactoryImpl_Factory();

  @Override
  public BlogInvitationFactoryImpl get() {
    return newInstance();
  }

  public static BlogInvitationFactoryImpl_Factory create() {
    return INSTANCE;
  }

  public static BlogInvitationFactoryImpl newInstance() {
    return new BlogInvitationFactoryImpl();
  }
}
