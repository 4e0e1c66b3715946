/*
 * Supplies a SocketFactory by passing an Integer port from the provider to
 * SocksModule.provideTorSocketFactory. The qualifier named in the metadata is TorSocksPort. Each
 * get() reads the port again and calls the module method again, and no result is kept between
 * calls.
 */
package org.vallavex.bramble.socks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import javax.net.SocketFactory;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.plugin.TorSocksPort")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocksModule_ProvideTorSocketFactoryFactory implements Factory<SocketFactory> {
  private final SocksModule module;

  // The provider returns a boxed Integer, while the module method takes a primitive int.
  private final Provider<Integer> torSocksPortProvider;

  public SocksModule_ProvideTorSocketFactoryFactory(SocksModule module,
      Provider<Integer> torSocksPortProvider) {
    this.module = module;
    this.torSocksPortProvider = torSocksPortProvider;
  }

  @Override
  public SocketFactory get() {
    // Unboxing happens here, so a null port throws NullPointerException before the module method
    // runs.
    return provideTorSocketFactory(module, torSocksPortProvider.get());
  }

  public static SocksModule_ProvideTorSocketFactoryFactory create(SocksModule module,
      Provider<Integer> torSocksPortProvider) {
    return new SocksModule_ProvideTorSocketFactoryFactory(module, torSocksPortProvider);
  }

  public static SocketFactory provideTorSocketFactory(SocksModule instance, int torSocksPort) {
    return Preconditions.checkNotNullFromProvides(instance.provideTorSocketFactory(torSocksPort));
  }
}
