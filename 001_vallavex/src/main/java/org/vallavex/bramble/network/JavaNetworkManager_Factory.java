/*
 * Builds JavaNetworkManager, which needs no dependencies. A single factory object in INSTANCE is
 * returned by every create() call, while get() and newInstance() each construct a new manager.
 */
package org.vallavex.bramble.network;

import dagger.internal.Factory;

public final class JavaNetworkManager_Factory implements Factory<JavaNetworkManager> {
  private static final JavaNetworkManager_Factory INSTANCE = new JavaNetworkManager_Factory();

  @Override
  public JavaNetworkManager get() {
    return new JavaNetworkManager();
  }

  public static JavaNetworkManager_Factory create() {
    return INSTANCE;
  }

  public static JavaNetworkManager newInstance() {
    return new JavaNetworkManager();
  }
}
