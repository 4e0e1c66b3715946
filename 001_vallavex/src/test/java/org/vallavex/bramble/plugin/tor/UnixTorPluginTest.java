/*
 * Starts the Unix tor plugin with in-memory settings, transport properties, event capture and an
 * incoming-connection queue, all held in fields of the test. It checks that the published onion
 * address matches the key kept in the settings. It also checks that the plugin reports itself
 * active and returns no connection for an unknown address. A connection to its own address must
 * arrive back as an incoming one, and a restarted plugin must publish the same address.
 * `createPlugin` wires a new plugin to the same fields each time, so the restarted plugin reads
 * the settings the first one merged.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.network.NetworkStatus;
import org.vallavex.bramble.api.plugin.Plugin;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.plugin.PluginModule;
import org.vallavex.bramble.plugin.PluginModule_ProvideBackoffFactoryFactory;
import org.vallavex.bramble.socks.SocksModule;
import org.vallavex.bramble.socks.SocksModule_ProvideTorSocketFactoryFactory;
import org.vallavex.bramble.system.ClockModule;
import org.vallavex.bramble.system.ClockModule_ProvideClockFactory;

import static java.util.concurrent.Executors.newCachedThreadPool;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the plugin against the stand-in for tor, which the build puts first on the PATH for the
 * tests tagged "tor".
 */
@Tag("tor")
class UnixTorPluginTest {

	/**
	 * A fresh directory for each test, passed to the factory as the plugin's working directory.
	 */
	@TempDir
	File torDirectory;

	/**
	 * Serves as both executors of the factory and is shut down after each test.
	 */
	private final ExecutorService ioExecutor = newCachedThreadPool();
	/**
	 * Persisted plugin settings. They survive the restart, which is how the second plugin finds
	 * the first one's key.
	 */
	private final Settings settings = new Settings();
	private final TransportProperties local = new TransportProperties();
	private final BlockingQueue<DuplexTransportConnection> incoming = new LinkedBlockingQueue<>();
	/**
	 * Written from plugin threads through `broadcast` while the test thread polls it, hence a
	 * concurrent list.
	 */
	private final List<Event> events = new CopyOnWriteArrayList<>();
	/**
	 * Reassigned on restart, so `tearDown` stops whichever plugin was started last.
	 */
	private Plugin plugin;

	@AfterEach
	void tearDown() {
		plugin.stop();
		ioExecutor.shutdownNow();
	}

	@Test
	void publishesKeptOnionServiceAndReachesItThroughSocksPort() throws Exception {
		plugin = createPlugin();
		plugin.start();
		// The address is the one the kept key gives
		byte[] seed = HexFormat.of().parseHex(settings.values().iterator().next());
		// Derives the public key from the seed with Bouncy Castle, independently of the plugin.
		byte[] publicKey = new Ed25519PrivateKeyParameters(seed).generatePublicKey().getEncoded();
		String address = new TorRendezvousCryptoImpl().getOnionAddress(publicKey);
		assertEquals(address, local.get(UnixTorPlugin.PROP_ONION));
		// Network enabled, bootstrapped: active
		for (int i = 0; i < 50 && events.isEmpty(); i++) Thread.sleep(200);
		assertTrue(events.get(0) instanceof TransportActiveEvent);
		TransportProperties unknown = new TransportProperties();
		// Swaps the first character ('a' becomes 'b', anything else becomes 'a'), so the address
		// always differs from the plugin's own.
		unknown.put(UnixTorPlugin.PROP_ONION,
				(address.charAt(0) == 'a' ? "b" : "a") + address.substring(1));
		assertNull(plugin.createConnection(unknown));
		// An outgoing connection to the own onion service arrives as an incoming one
		DuplexTransportConnection out = plugin.createConnection(local);
		assertNotNull(out);
		// The plugin hands the looped-back connection to `handleConnection`, which queues it;
		// waits up to 10 seconds.
		DuplexTransportConnection in = incoming.poll(10, SECONDS);
		assertNotNull(in);
		OutputStream os = out.getOutputStream();
		// One byte, 42, written on the outgoing side must be read on the incoming side, proving
		// both ends belong to one connection.
		os.write(42);
		os.flush();
		InputStream is = in.getInputStream();
		assertEquals(42, is.read());
		out.close();
		// After a restart the address is the same
		plugin.stop();
		// Cleared so the check below sees the address the restarted plugin publishes, not the old
		// entry.
		local.clear();
		plugin = createPlugin();
		plugin.start();
		assertEquals(address, local.get(UnixTorPlugin.PROP_ONION));
	}

	private Plugin createPlugin() {
		// Ignores listeners and only records what the plugin broadcasts.
		EventBus eventBus = new EventBus() {
			@Override
			public void addListener(EventListener l) {
			}

			@Override
			public void removeListener(EventListener l) {
			}

			@Override
			public void broadcast(Event e) {
				events.add(e);
			}
		};
		PluginCallback callback = new PluginCallback() {
			@Override
			public Settings getSettings() {
				// Returns a copy, so the plugin's settings reach the test only through
				// `mergeSettings`.
				Settings copy = new Settings();
				copy.putAll(settings);
				return copy;
			}

			@Override
			public void mergeSettings(Settings s) {
				settings.putAll(s);
			}

			@Override
			public void mergeLocalProperties(TransportProperties p) {
				local.putAll(p);
			}

			@Override
			public void handleConnection(DuplexTransportConnection d) {
				incoming.add(d);
			}
		};
		// The network status reports enabled, and resources are loaded from the test class path by
		// name plus extension.
		return new UnixTorPluginFactory(ioExecutor, ioExecutor, () -> new NetworkStatus(true),
				() -> "", eventBus,
				SocksModule_ProvideTorSocketFactoryFactory.provideTorSocketFactory(
						new SocksModule()),
				PluginModule_ProvideBackoffFactoryFactory.provideBackoffFactory(
						new PluginModule()),
				(name, extension) -> getClass().getClassLoader()
						.getResourceAsStream(name + extension),
				new CircumventionProviderImpl(), () -> true,
				ClockModule_ProvideClockFactory.provideClock(new ClockModule()),
				torDirectory).createPlugin(callback);
	}
}
