/*
 * Assembles the PluginConfig by resolving four plugin factories (Bluetooth, modem, LAN TCP and WAN
 * TCP) and passing them to DesktopPluginModule.getPluginConfig. get() resolves all four providers
 * in a fixed order on every call, then forwards them together with the module. The static
 * getPluginConfig rejects a null result.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.plugin.bluetooth.JavaBluetoothPluginFactory;
import org.vallavex.bramble.plugin.modem.ModemPluginFactory;
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory;
import org.vallavex.bramble.plugin.tcp.WanTcpPluginFactory;

public final class DesktopPluginModule_GetPluginConfigFactory implements Factory<PluginConfig> {
  private final DesktopPluginModule module;

  /**
   * Each of the four provider fields feeds one argument of the module's getPluginConfig; adding a
   * plugin type means adding a field, a constructor and create() parameter, and an argument in
   * both get() and the static helper.
   */
  private final Provider<JavaBluetoothPluginFactory> bluetoothProvider;

  private final Provider<ModemPluginFactory> modemProvider;

  private final Provider<LanTcpPluginFactory> lanProvider;

  private final Provider<WanTcpPluginFactory> wanProvider;

  public DesktopPluginModule_GetPluginConfigFactory(
      DesktopPluginModule module,
      Provider<JavaBluetoothPluginFactory> bluetoothProvider,
      Provider<ModemPluginFactory> modemProvider,
      Provider<LanTcpPluginFactory> lanProvider,
      Provider<WanTcpPluginFactory> wanProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.modemProvider = modemProvider;
    this.lanProvider = lanProvider;
    this.wanProvider = wanProvider;
  }

  @Override
  public PluginConfig get() {
    // Providers are resolved in declaration order: Bluetooth, modem, LAN, then WAN. Any side
    // effects of building a plugin factory therefore happen in that order each time a config is
    // requested.
    return getPluginConfig(
        module,
        bluetoothProvider.get(),
        modemProvider.get(),
        lanProvider.get(),
        wanProvider.get());
  }

  public static DesktopPluginModule_GetPluginConfigFactory create(
      DesktopPluginModule module,
      Provider<JavaBluetoothPluginFactory> bluetoothProvider,
      Provider<ModemPluginFactory> modemProvider,
      Provider<LanTcpPluginFactory> lanProvider,
      Provider<WanTcpPluginFactory> wanProvider) {
    return new DesktopPluginModule_GetPluginConfigFactory(
        module, bluetoothProvider, modemProvider, lanProvider, wanProvider);
  }

  /**
   * The argument order must match the module method's parameters, since it is positional.
   */
  public static PluginConfig getPluginConfig(
      DesktopPluginModule module,
      JavaBluetoothPluginFactory bluetooth,
      ModemPluginFactory modem,
      LanTcpPluginFactory lan,
      WanTcpPluginFactory wan) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.getPluginConfig(bluetooth, modem, lan, wan),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
