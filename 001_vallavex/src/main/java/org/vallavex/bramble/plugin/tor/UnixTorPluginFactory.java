/*
 * Makes one Tor plugin per callback, passing on the injected services together with a new Backoff
 * and a new TorRendezvousCryptoImpl for each plugin, so no two plugins share backoff state.
 */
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
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class UnixTorPluginFactory implements PluginFactory {

	/**
	 * The plugin's getId returns this same instance, so the factory and its plugins report one
	 * transport id.
	 */
	static final TransportId ID = new TransportId("org.vallavex.bramble.tor");

	/**
	 * Handed with BACKOFF_BASE to backoffFactory for each plugin's polling interval; the plugin
	 * resets that backoff on each connection made or accepted and increments it when an outgoing
	 * connection fails.
	 */
	private static final int MIN_POLLING_INTERVAL = 60_000; // 1 minute
	private static final int MAX_POLLING_INTERVAL = 10 * 60_000; // 10 minutes
	private static final double BACKOFF_BASE = 1.2;

	private final Executor ioExecutor;
	private final NetworkManager networkManager;
	private final LocationUtils locationUtils;
	private final EventBus eventBus;
	private final SocketFactory torSocketFactory;
	private final BackoffFactory backoffFactory;
	private final ResourceProvider resourceProvider;
	private final CircumventionProvider circumventionProvider;
	private final Clock clock;
	private final File torDirectory;

	@Inject
	UnixTorPluginFactory(@IoExecutor Executor ioExecutor, @IoExecutor Executor wakefulIoExecutor,
			NetworkManager networkManager, LocationUtils locationUtils, EventBus eventBus,
			SocketFactory torSocketFactory, BackoffFactory backoffFactory,
			ResourceProvider resourceProvider, CircumventionProvider circumventionProvider,
			BatteryManager batteryManager, Clock clock, File torDirectory) {
		this.ioExecutor = ioExecutor;
		this.networkManager = networkManager;
		this.locationUtils = locationUtils;
		this.eventBus = eventBus;
		this.torSocketFactory = torSocketFactory;
		this.backoffFactory = backoffFactory;
		this.resourceProvider = resourceProvider;
		this.circumventionProvider = circumventionProvider;
		this.clock = clock;
		this.torDirectory = torDirectory;
	}

	@Override
	public TransportId getId() {
		return ID;
	}

	@Override
	public Plugin createPlugin(PluginCallback callback) {
		// Each call creates a new plugin around the given callback, through which the plugin reads
		// and merges its settings, merges its local properties and hands over incoming
		// connections.
		return new UnixTorPlugin(ioExecutor, networkManager, locationUtils, eventBus,
				torSocketFactory, backoffFactory.createBackoff(MIN_POLLING_INTERVAL,
				MAX_POLLING_INTERVAL, BACKOFF_BASE), resourceProvider, circumventionProvider,
				clock, torDirectory, callback, new TorRendezvousCryptoImpl());
	}
}
