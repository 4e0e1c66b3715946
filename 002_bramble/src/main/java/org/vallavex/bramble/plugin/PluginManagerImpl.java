package org.vallavex.bramble.plugin;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.PluginFactory;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Creates the plugins of the plugin config and starts them on the I/O executor. A plugin that
 * fails to start is left disabled.
 */
@ThreadSafe
@NotNullByDefault
class PluginManagerImpl implements PluginManager, Service {

	private static final Logger LOG = getLogger(PluginManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final PluginConfig pluginConfig;
	private final List<Plugin> started = new CopyOnWriteArrayList<>();

	@Inject
	PluginManagerImpl(@IoExecutor Executor ioExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor, EventBus eventBus,
			PluginConfig pluginConfig, ConnectionManager connectionManager,
			SettingsManager settingsManager, TransportPropertyManager transportPropertyManager) {
		this.ioExecutor = ioExecutor;
		this.pluginConfig = pluginConfig;
	}

	@Override
	public void startService() {
		for (PluginFactory f : pluginConfig.getPluginFactories()) {
			Plugin p = f.createPlugin();
			if (p == null) LOG.info("No plugin for " + f.getId());
			else ioExecutor.execute(() -> start(p));
		}
	}

	private void start(Plugin p) {
		try {
			p.start();
			started.add(p);
			LOG.info("Started plugin " + p.getId());
		} catch (PluginException e) {
			LOG.log(WARNING, "Plugin " + p.getId() + " failed to start", e);
		}
	}

	@Override
	public Collection<Plugin> getPlugins() {
		return started;
	}

	@Override
	public void stopService() {
		for (Plugin p : started) p.stop();
		started.clear();
	}
}
