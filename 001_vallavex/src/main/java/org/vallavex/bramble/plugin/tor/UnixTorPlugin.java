package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs the host's tor executable with its SOCKS and control ports on the loopback interface.
 */
@ThreadSafe
@NotNullByDefault
class UnixTorPlugin implements Plugin {

	private static final int SOCKS_PORT = 59050;
	private static final int CONTROL_PORT = 59051;

	private final File torDirectory;
	@Nullable
	private volatile Process tor;

	UnixTorPlugin(File torDirectory) {
		this.torDirectory = torDirectory;
	}

	@Override
	public TransportId getId() {
		return UnixTorPluginFactory.ID;
	}

	@Override
	public void start() throws PluginException {
		if (!torDirectory.isDirectory() && !torDirectory.mkdirs())
			throw new PluginException("Could not create " + torDirectory);
		try {
			tor = new ProcessBuilder("tor", "--SocksPort", "127.0.0.1:" + SOCKS_PORT,
					"--ControlPort", "127.0.0.1:" + CONTROL_PORT,
					"--DataDirectory", torDirectory.getAbsolutePath(),
					"--__OwningControllerProcess", String.valueOf(ProcessHandle.current().pid()))
					.redirectErrorStream(true)
					.redirectOutput(new File(torDirectory, "tor.log"))
					.start();
		} catch (IOException e) {
			throw new PluginException(e);
		}
	}

	@Override
	public void stop() {
		Process p = tor;
		if (p != null) p.destroy();
	}
}
