/*
 * Stateless Dagger factory for CircumventionProviderImpl: create always hands out the shared
 * INSTANCE, while get and newInstance build a new object with the no-argument constructor on every
 * call.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.internal.Factory;

public final class CircumventionProviderImpl_Factory implements Factory<CircumventionProviderImpl> {
  private static final CircumventionProviderImpl_Factory INSTANCE = new CircumventionProviderImpl_Factory();

  @Override
  public CircumventionProviderImpl get() {
    return newInstance();
  }

  public static CircumventionProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static CircumventionProviderImpl newInstance() {
    return new CircumventionProviderImpl();
  }
}
