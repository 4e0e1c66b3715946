/*
 * Gives Dagger a PluginConfig built from the injected Bluetooth, modem, LAN and WAN factories; the
 * createPlugin method of each of these four returns null.
 */
package org.vallavex.bramble.plugin;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.plugin.bluetooth.JavaBluetoothPluginFactory;
import org.vallavex.bramble.plugin.modem.ModemPluginFactory;
import org.vallavex.bramble.plugin.tcp.LanTcpPluginFactory;
import org.vallavex.bramble.plugin.tcp.WanTcpPluginFactory;

@Module
public class DesktopPluginModule {

	@Provides
	PluginConfig getPluginConfig(JavaBluetoothPluginFactory bluetooth, ModemPluginFactory modem,
			LanTcpPluginFactory lan, WanTcpPluginFactory wan) {
		return new PluginConfig(bluetooth, modem, lan, wan);
	}
}
