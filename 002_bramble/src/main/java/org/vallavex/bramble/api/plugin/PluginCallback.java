package org.vallavex.bramble.api.plugin;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What the plugin manager offers a plugin: its settings, its local transport properties and
 * the connections it accepts.
 */
@NotNullByDefault
public interface PluginCallback {

	Settings getSettings() throws DbException;

	void mergeSettings(Settings s) throws DbException;

	void mergeLocalProperties(TransportProperties p) throws DbException;

	void handleConnection(DuplexTransportConnection d);
}
