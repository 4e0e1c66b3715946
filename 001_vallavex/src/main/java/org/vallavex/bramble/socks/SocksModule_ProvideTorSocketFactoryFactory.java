/*
 * Supplies the SocketFactory binding by calling the stored SocksModule's no-argument
 * provideTorSocketFactory, which forwards to the overload with port 59050. A null result is
 * rejected with a NullPointerException.
 */
package org.vallavex.bramble.socks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.SocketFactory;

public final class SocksModule_ProvideTorSocketFactoryFactory implements Factory<SocketFactory> {
  private final SocksModule module;

  public SocksModule_ProvideTorSocketFactoryFactory(SocksModule module) {
    this.module = module;
  }

  /**
   * No providers are involved, and the module builds a fresh object on every call, so each get()
   * yields a new SocksSocketFactory.
   */
  @Override
  public SocketFactory get() {
    return provideTorSocketFactory(module);
  }

  public static SocksModule_ProvideTorSocketFactoryFactory create(SocksModule module) {
    return new SocksModule_ProvideTorSocketFactoryFactory(module);
  }

  public static SocketFactory provideTorSocketFactory(SocksModule instance) {
    return Preconditions.checkNotNull(instance.provideTorSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
