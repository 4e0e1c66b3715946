/*
 * Creates JavaLocationUtils through its no-argument constructor. One shared factory object serves
 * every create() call, while get() and newInstance() return a new JavaLocationUtils each time.
 */
package org.vallavex.bramble.system;

import dagger.internal.Factory;

public final class JavaLocationUtils_Factory implements Factory<JavaLocationUtils> {
  @Override
  public JavaLocationUtils get() {
    return newInstance();
  }

  private static final JavaLocationUtils_Factory INSTANCE = new JavaLocationUtils_Factory();

  public static JavaLocationUtils_Factory create() {
    return INSTANCE;
  }

  public static JavaLocationUtils newInstance() {
    return new JavaLocationUtils();
  }
}
