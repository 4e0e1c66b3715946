/*
 * Dagger factory that builds UnixTorPluginFactory from eleven injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get. get pulls one value from
 * each provider and hands them to newInstance, which calls the UnixTorPluginFactory constructor
 * with twelve arguments. A single executor provider feeds both executor parameters. Every get call
 * constructs a new UnixTorPluginFactory.
 */
package org.vallavex.bramble.plugin.tor;

import dagger.internal.Factory;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;

public final class UnixTorPluginFactory_Factory implements Factory<UnixTorPluginFactory> {
  /**
   * Single source for both ioExecutor and wakefulIoExecutor; get reads it twice, once for each
   * parameter.
   */
  private final Provider<Executor> ioExecutorAndWakefulIoExecutorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SocketFactory> torSocketFactoryProvider;

  private final Provider<BackoffFactory> backoffFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CircumventionProvider> circumventionProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Supplies the value passed to UnixTorPluginFactory as torDirectory; which File that is depends
   * on the binding that provides it.
   */
  private final Provider<File> torDirectoryProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public UnixTorPluginFactory_Factory(
      Provider<Executor> ioExecutorAndWakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<File> torDirectoryProvider) {
    this.ioExecutorAndWakefulIoExecutorProvider = ioExecutorAndWakefulIoExecutorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
    this.backoffFactoryProvider = backoffFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.circumventionProvider = circumventionProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.clockProvider = clockProvider;
    this.torDirectoryProvider = torDirectoryProvider;
  }

  @Override
  public UnixTorPluginFactory get() {
    // Calls the executor provider twice, so the two executors are the same object only if that
    // provider returns the same instance each time. Java evaluates the arguments left to right, so
    // the providers run in parameter order.
    return newInstance(ioExecutorAndWakefulIoExecutorProvider.get(), ioExecutorAndWakefulIoExecutorProvider.get(), networkManagerProvider.get(), locationUtilsProvider.get(), eventBusProvider.get(), torSocketFactoryProvider.get(), backoffFactoryProvider.get(), resourceProvider.get(), circumventionProvider.get(), batteryManagerProvider.get(), clockProvider.get(), torDirectoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static UnixTorPluginFactory_Factory create(
      Provider<Executor> ioExecutorAndWakefulIoExecutorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<SocketFactory> torSocketFactoryProvider,
      Provider<BackoffFactory> backoffFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CircumventionProvider> circumventionProvider,
      Provider<BatteryManager> batteryManagerProvider, Provider<Clock> clockProvider,
      Provider<File> torDirectoryProvider) {
    return new UnixTorPluginFactory_Factory(ioExecutorAndWakefulIoExecutorProvider, networkManagerProvider, locationUtilsProvider, eventBusProvider, torSocketFactoryProvider, backoffFactoryProvider, resourceProvider, circumventionProvider, batteryManagerProvider, clockProvider, torDirectoryProvider);
  }

  /**
   * Argument order must match the UnixTorPluginFactory constructor exactly. The two Executor
   * parameters share a type, so swapping them would still compile but would put the wakeful
   * executor in the ordinary slot.
   */
  public static UnixTorPluginFactory newInstance(Executor ioExecutor, Executor wakefulIoExecutor,
      NetworkManager networkManager, LocationUtils locationUtils, EventBus eventBus,
      SocketFactory torSocketFactory, BackoffFactory backoffFactory,
      ResourceProvider resourceProvider, CircumventionProvider circumventionProvider,
      BatteryManager batteryManager, Clock clock, File torDirectory) {
    // No null checks here; the values go straight to the constructor.
    return new UnixTorPluginFactory(ioExecutor, wakefulIoExecutor, networkManager, locationUtils, eventBus, torSocketFactory, backoffFactory, resourceProvider, circumventionProvider, batteryManager, clock, torDirectory);
  }
}
