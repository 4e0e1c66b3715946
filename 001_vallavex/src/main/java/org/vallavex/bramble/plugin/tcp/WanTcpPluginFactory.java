package org.vallavex.bramble.plugin.tcp;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Stand-in: this program reaches its contacts only over Tor, so it has no WAN plugin.
 */
@Immutable
@NotNullByDefault
public class WanTcpPluginFactory implements PluginFactory {

	@Override
	public TransportId getId() {
		return new TransportId("org.vallavex.bramble.wan");
	}

	@Nullable
	@Override
	public Plugin createPlugin(PluginCallback callback) {
		return null;
	}
}
