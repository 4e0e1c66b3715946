/*
 * Supplies the WebSocketController binding through HeadlessEventModule. Each get() asks the
 * provider for a WebSocketControllerImpl and hands it to the module method, whose return value
 * becomes the WebSocketController. A null return is turned into a NullPointerException. The same
 * stored module instance serves every call, so any state it holds is shared across calls.
 */
package org.vallavex.briar.headless.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory implements Factory<WebSocketController> {
  private final HeadlessEventModule module;

  private final Provider<WebSocketControllerImpl> webSocketControllerProvider;

  public HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory(
      HeadlessEventModule module,
      Provider<WebSocketControllerImpl> webSocketControllerProvider) {
    this.module = module;
    this.webSocketControllerProvider = webSocketControllerProvider;
  }

  @Override
  public WebSocketController get() {
    return provideWebSocketController$briar_headless(module, webSocketControllerProvider.get());
  }

  public static HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory create(
      HeadlessEventModule module,
      Provider<WebSocketControllerImpl> webSocketControllerProvider) {
    return new HeadlessEventModule_ProvideWebSocketController$briar_headlessFactory(module, webSocketControllerProvider);
  }

  /**
   * Static, so the same call can be made with an implementation that is already built, without
   * going through the provider.
   */
  public static WebSocketController provideWebSocketController$briar_headless(
      HeadlessEventModule instance, WebSocketControllerImpl webSocketController) {
    return Preconditions.checkNotNull(instance.provideWebSocketController$briar_headless(webSocketController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
