/*
 * Yields the NetworkManager by passing a JavaNetworkManager from the held provider to
 * JavaNetworkModule.provideNetworkManager. Any single-instance guarantee for the result is left to
 * how this factory is wrapped; the factory itself stores nothing between calls.
 */
package org.vallavex.bramble.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.network.NetworkManager;

public final class JavaNetworkModule_ProvideNetworkManagerFactory
    implements Factory<NetworkManager> {
  private final JavaNetworkModule module;

  private final Provider<JavaNetworkManager> networkManagerProvider;

  public JavaNetworkModule_ProvideNetworkManagerFactory(
      JavaNetworkModule module,
      Provider<JavaNetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkManager get() {
    // The concrete manager is resolved on each call before the module method runs.
    return provideNetworkManager(module, networkManagerProvider.get());
  }

  public static JavaNetworkModule_ProvideNetworkManagerFactory create(
      JavaNetworkModule module,
      Provider<JavaNetworkManager> networkManagerProvider) {
    return new JavaNetworkModule_ProvideNetworkManagerFactory(module, networkManagerProvider);
  }

  /**
   * The parameter is typed Object and cast to JavaNetworkManager inside. Passing another type
   * throws ClassCastException, and a null from the module throws NullPointerException with the
   * message below.
   */
  public static NetworkManager provideNetworkManager(
      JavaNetworkModule module,
      Object networkManager) {
    return Preconditions.checkNotNull(
        module.provideNetworkManager((JavaNetworkManager) networkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
