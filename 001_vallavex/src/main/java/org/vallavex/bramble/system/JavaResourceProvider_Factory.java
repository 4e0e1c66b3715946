/*
 * Creates JavaResourceProvider through its no-argument constructor. create() always hands back the
 * same single factory object, but get() and newInstance() build a new JavaResourceProvider on
 * every call.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;

public final class JavaResourceProvider_Factory implements Factory<JavaResourceProvider> {
  @Override
  public JavaResourceProvider get() {
    return newInstance();
  }

  private static final JavaResourceProvider_Factory INSTANCE = new JavaResourceProvider_Factory();

  public static JavaResourceProvider_Factory create() {
    return INSTANCE;
  }

  public static JavaResourceProvider newInstance() {
    return new JavaResourceProvider();
  }
}
