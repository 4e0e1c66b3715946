/*
 * Produces NoDns objects without dependencies: create() always returns the one shared factory,
 * while get() and newInstance() each construct a new NoDns.
 */
package org.vallavex.briar.feed;

import dagger.internal.Factory;

public final class NoDns_Factory implements Factory<NoDns> {
  private static final NoDns_Factory INSTANCE = new NoDns_Factory();

  @Override
  public NoDns get() {
    return new NoDns();
  }

  public static NoDns_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link NoDns#NoDns}. */
  public static NoDns newInstance() {
    return new NoDns();
  }
}
