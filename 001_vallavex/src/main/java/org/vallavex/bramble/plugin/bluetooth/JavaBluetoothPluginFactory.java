/*
 * Names a Bluetooth transport by its id but never makes a plugin for it.
 */
package org.vallavex.bramble.plugin.bluetooth;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Stand-in: this program uses no Bluetooth adapter, so it has no Bluetooth plugin.
 */
@Immutable
@NotNullByDefault
public class JavaBluetoothPluginFactory implements PluginFactory {

	@Override
	public TransportId getId() {
		return new TransportId("org.vallavex.bramble.bluetooth");
	}

	@Nullable
	@Override
	public Plugin createPlugin(PluginCallback callback) {
		// Null for every callback, so any code asking this factory for a plugin gets none, while
		// the id above still names the transport.
		return null;
	}
}
