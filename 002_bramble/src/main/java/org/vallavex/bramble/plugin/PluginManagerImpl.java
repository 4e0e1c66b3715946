/*
 * startService turns each configured factory into a plugin, gives it a Callback bound to the
 * factory's transport id, adds it to the shared list and starts it asynchronously on the I/O
 * executor. A start failure removes the plugin from the list again. stopService stops whatever the
 * list holds and then empties it, and getPlugins exposes the list read-only. The list is
 * copy-on-write, so the start tasks, the service calls and readers can change or iterate it from
 * different threads.
 */
package org.vallavex.bramble.plugin;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.unmodifiableList;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Creates the plugins of the plugin config and starts them on the I/O executor. A plugin that
 * fails to start is left disabled. Each plugin keeps its settings in the namespace of its
 * transport, and its accepted connections go to the connection manager.
 */
@ThreadSafe
@NotNullByDefault
class PluginManagerImpl implements PluginManager, Service {

	private static final Logger LOG = getLogger(PluginManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final PluginConfig pluginConfig;
	private final ConnectionManager connectionManager;
	private final SettingsManager settingsManager;
	private final TransportPropertyManager transportPropertyManager;
	/**
	 * Holds plugins that are starting or started. A plugin is added before its start task runs, so
	 * getPlugins can return it before it has started.
	 */
	private final List<Plugin> plugins = new CopyOnWriteArrayList<>();

	@Inject
	PluginManagerImpl(@IoExecutor Executor ioExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor, EventBus eventBus,
			PluginConfig pluginConfig, ConnectionManager connectionManager,
			SettingsManager settingsManager, TransportPropertyManager transportPropertyManager) {
		this.ioExecutor = ioExecutor;
		this.pluginConfig = pluginConfig;
		this.connectionManager = connectionManager;
		this.settingsManager = settingsManager;
		this.transportPropertyManager = transportPropertyManager;
	}

	@Override
	public void startService() {
		for (PluginFactory f : pluginConfig.getPluginFactories()) {
			Plugin p = f.createPlugin(new Callback(f.getId()));
			// A null plugin is only logged and gets no start task.
			if (p == null) {
				LOG.info("No plugin for " + f.getId());
			} else {
				plugins.add(p);
				ioExecutor.execute(() -> start(p));
			}
		}
	}

	private void start(Plugin p) {
		try {
			p.start();
			LOG.info("Started plugin " + p.getId());
		} catch (PluginException e) {
			// Dropping the plugin here keeps it out of getPlugins and out of stopService.
			plugins.remove(p);
			LOG.log(WARNING, "Plugin " + p.getId() + " failed to start", e);
		}
	}

	@Override
	public void stopService() {
		// Iterates a snapshot, so a start task that removes a plugin meanwhile does not disturb
		// the loop. A plugin whose start task has not yet run is still stopped here.
		for (Plugin p : plugins) p.stop();
		plugins.clear();
	}

	@Override
	public Collection<Plugin> getPlugins() {
		// A read-only view over the live list, so later adds and removals show through it.
		return unmodifiableList(plugins);
	}

	/**
	 * Gives one plugin access to services keyed by its own transport id: settings stored under the
	 * id's string form, its local transport properties, and incoming connections passed on to the
	 * connection manager.
	 */
	private class Callback implements PluginCallback {

		private final TransportId id;

		private Callback(TransportId id) {
			this.id = id;
		}

		@Override
		public Settings getSettings() throws DbException {
			return settingsManager.getSettings(id.toString());
		}

		@Override
		public void mergeSettings(Settings s) throws DbException {
			settingsManager.mergeSettings(s, id.toString());
		}

		@Override
		public void mergeLocalProperties(TransportProperties p) throws DbException {
			transportPropertyManager.mergeLocalProperties(id, p);
		}

		@Override
		public void handleConnection(DuplexTransportConnection d) {
			connectionManager.manageIncomingConnection(id, d);
		}
	}
}
