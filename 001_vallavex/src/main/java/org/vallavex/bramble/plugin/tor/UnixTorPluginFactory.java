package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class UnixTorPluginFactory implements PluginFactory {

	static final TransportId ID = new TransportId("org.vallavex.bramble.tor");

	private final File torDirectory;

	@Inject
	UnixTorPluginFactory(@IoExecutor Executor ioExecutor, @IoExecutor Executor wakefulIoExecutor,
			NetworkManager networkManager, LocationUtils locationUtils, EventBus eventBus,
			SocketFactory torSocketFactory, BackoffFactory backoffFactory,
			ResourceProvider resourceProvider, CircumventionProvider circumventionProvider,
			BatteryManager batteryManager, Clock clock, File torDirectory) {
		this.torDirectory = torDirectory;
	}

	@Override
	public TransportId getId() {
		return ID;
	}

	@Override
	public Plugin createPlugin() {
		return new UnixTorPlugin(torDirectory);
	}
}
