/*
 * Starting copies the torrc resource into the tor directory, launches tor, waits for its control
 * port, authenticates with the cookie, adds bridges where the current country is listed as
 * blocking Tor, then opens a loopback server socket and publishes the contacts' onion service on
 * it. Two tasks on the I/O executor follow: one accepts connections, the other keeps
 * DisableNetwork in step with the host's network and marks the plugin active once tor has
 * bootstrapped. Every control command shares one connection, serialized by controlLock, and the
 * volatile flags let stop end both loops, and a start in progress, from any thread.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.net.SocketFactory;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.duplex.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.properties.TransportProperties;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.rendezvous.RendezvousPlugin;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.LocationUtils;
import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Runs the host's tor executable with its SOCKS and control ports on the loopback interface,
 * publishes an onion service whose address goes into the local transport properties, and
 * connects to the contacts' onion services through the SOCKS port. Pending contacts meet at
 * rendezvous endpoints: an onion service for each side, whose keys both sides derive.
 */
@ThreadSafe
@NotNullByDefault
class UnixTorPlugin implements RendezvousPlugin {

	private static final Logger LOG = getLogger(UnixTorPlugin.class.getName());

	/**
	 * The transport property that holds the onion address, without ".onion".
	 */
	static final String PROP_ONION = "onion";

	/**
	 * Settings key for that onion service's seed, stored as hex.
	 */
	private static final String SETTING_ONION_SEED = "onionKeySeed";
	private static final int SOCKS_PORT = 59050;
	private static final int CONTROL_PORT = 59051;
	/**
	 * Virtual port of every onion service published here; tor forwards it to whichever local port
	 * addOnion was given.
	 */
	private static final int ONION_PORT = 80;
	private static final long START_TIMEOUT = 60_000, STATUS_INTERVAL = 1000;
	/**
	 * A version 3 address is 56 lowercase Base32 characters, the length getOnionAddress produces
	 * for a 32-byte key.
	 */
	private static final Pattern ONION = Pattern.compile("[a-z2-7]{56}");

	private final Executor ioExecutor;
	private final NetworkManager networkManager;
	private final LocationUtils locationUtils;
	private final EventBus eventBus;
	private final SocketFactory torSocketFactory;
	private final Backoff backoff;
	private final ResourceProvider resourceProvider;
	private final CircumventionProvider circumventionProvider;
	private final Clock clock;
	private final File torDirectory;
	private final PluginCallback callback;
	private final TorRendezvousCrypto torRendezvousCrypto;
	/**
	 * Start, the status task and every rendezvous endpoint share one control connection; holding
	 * this lock across a command and its reply keeps their replies from mixing.
	 */
	private final Object controlLock = new Object();

	@GuardedBy("controlLock")
	@Nullable
	private BufferedReader controlIn;
	@GuardedBy("controlLock")
	@Nullable
	private Writer controlOut;
	@Nullable
	private volatile Process tor;
	@Nullable
	private volatile Socket controlSocket;
	@Nullable
	private volatile ServerSocket serverSocket;
	/**
	 * running keeps the accept and status loops going; stopped is set once by stop and lets start
	 * notice it midway; networkEnabled mirrors the last DisableNetwork value sent, starting from
	 * false.
	 */
	private volatile boolean running = false, stopped = false, networkEnabled = false;
	@GuardedBy("this")
	private boolean active = false;

	UnixTorPlugin(Executor ioExecutor, NetworkManager networkManager, LocationUtils locationUtils,
			EventBus eventBus, SocketFactory torSocketFactory, Backoff backoff,
			ResourceProvider resourceProvider, CircumventionProvider circumventionProvider,
			Clock clock, File torDirectory, PluginCallback callback,
			TorRendezvousCrypto torRendezvousCrypto) {
		this.ioExecutor = ioExecutor;
		this.networkManager = networkManager;
		this.locationUtils = locationUtils;
		this.eventBus = eventBus;
		this.torSocketFactory = torSocketFactory;
		this.backoff = backoff;
		this.resourceProvider = resourceProvider;
		this.circumventionProvider = circumventionProvider;
		this.clock = clock;
		this.torDirectory = torDirectory;
		this.callback = callback;
		this.torRendezvousCrypto = torRendezvousCrypto;
	}

	@Override
	public TransportId getId() {
		return UnixTorPluginFactory.ID;
	}

	@Override
	public void start() throws PluginException {
		if (!torDirectory.isDirectory() && !torDirectory.mkdirs())
			throw new PluginException("Could not create " + torDirectory);
		File torrc = new File(torDirectory, "torrc");
		File cookie = new File(torDirectory, "control_auth_cookie");
		try (InputStream in = resourceProvider.getResourceInputStream("torrc", "")) {
			Files.copy(in, torrc.toPath(), REPLACE_EXISTING);
			// Otherwise a cookie left from an earlier run would let connectToControlPort go on
			// before this tor is ready.
			Files.deleteIfExists(cookie.toPath()); // tor writes a new one
			// Both ports bind to loopback only, the owning-process option has tor exit when this
			// JVM's process ends, and tor's combined output goes to tor.log.
			tor = new ProcessBuilder("tor", "-f", torrc.getAbsolutePath(),
					"--SocksPort", "127.0.0.1:" + SOCKS_PORT,
					"--ControlPort", "127.0.0.1:" + CONTROL_PORT,
					"--DataDirectory", torDirectory.getAbsolutePath(),
					"--__OwningControllerProcess", String.valueOf(ProcessHandle.current().pid()))
					.redirectErrorStream(true)
					.redirectOutput(new File(torDirectory, "tor.log"))
					.start();
			// If stop ran before the tor field was set, it could not destroy this process;
			// throwing here reaches the catch, whose call to stop does.
			if (stopped) throw new IOException("Stopped while starting");
			connectToControlPort(cookie);
			// The cookie's raw bytes are sent as hex, as cookie authentication on the control port
			// expects.
			command("AUTHENTICATE " + HexFormat.of().formatHex(Files.readAllBytes(cookie.toPath())));
			useBridgesIfBlocked();
			// Port 0 lets the system pick a free port; binding to loopback keeps the socket
			// reachable only from this host, where tor forwards onion traffic to it.
			ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			serverSocket = ss;
			// Set before the accept task starts, since acceptConnections returns at once while
			// running is false.
			running = true;
			if (stopped) throw new IOException("Stopped while starting");
			ioExecutor.execute(() -> acceptConnections(ss));
			// Runs last, so the address reaches the local properties only once connections to it
			// can be accepted.
			publishOnionService(ss.getLocalPort());
		} catch (IOException | DbException e) {
			stop();
			throw new PluginException(e);
		} catch (InterruptedException e) {
			stop();
			Thread.currentThread().interrupt();
			throw new PluginException(e);
		}
		ioExecutor.execute(this::watchStatus);
	}

	private void connectToControlPort(File cookie) throws IOException, InterruptedException {
		long deadline = clock.currentTimeMillis() + START_TIMEOUT;
		while (true) {
			Process p = tor;
			// A missing or exited tor can never open the port, so this fails at once rather than
			// at the deadline.
			if (p == null || !p.isAlive()) throw new IOException("tor exited, see tor.log");
			// A connection is tried only once the cookie exists; a refused one is retried every
			// 500 ms, and its error thrown only after the deadline.
			if (cookie.exists()) {
				try {
					Socket s = new Socket(InetAddress.getLoopbackAddress(), CONTROL_PORT);
					synchronized (controlLock) {
						controlIn = new BufferedReader(
								new InputStreamReader(s.getInputStream(), US_ASCII));
						controlOut = new OutputStreamWriter(s.getOutputStream(), US_ASCII);
					}
					controlSocket = s;
					return;
				} catch (IOException e) {
					if (clock.currentTimeMillis() > deadline) throw e;
				}
			} else if (clock.currentTimeMillis() > deadline) {
				throw new IOException("tor wrote no cookie");
			}
			clock.sleep(500);
		}
	}

	/**
	 * Sends a command on the control port and returns the reply lines, throwing an exception
	 * unless it succeeded.
	 */
	private List<String> command(String command) throws IOException {
		synchronized (controlLock) {
			if (controlIn == null || controlOut == null) throw new IOException("Not connected");
			controlOut.write(command + "\r\n");
			controlOut.flush();
			List<String> reply = new ArrayList<>();
			String line;
			// Lines such as "250-version=..." have a dash in the fourth place and more follow; the
			// first line with a space there, such as "250 OK", ends the reply.
			do {
				line = controlIn.readLine();
				if (line == null) throw new EOFException("Control connection closed");
				reply.add(line);
			} while (line.length() < 4 || line.charAt(3) != ' ');
			// Keys are never logged: only the command's name goes into the message
			if (!line.startsWith("250"))
				throw new IOException(command.split(" ")[0] + " failed: " + line);
			return reply;
		}
	}

	private void useBridgesIfBlocked() throws IOException {
		String country = locationUtils.getCurrentCountry();
		if (!circumventionProvider.isTorProbablyBlocked(country)) return;
		LOG.info("Tor is probably blocked in " + country + ", using bridges");
		StringBuilder setConf = new StringBuilder("SETCONF UseBridges=1");
		// Each bridge goes into its own quoted Bridge value, all in one SETCONF together with
		// UseBridges.
		for (String bridge : circumventionProvider.getBridges())
			setConf.append(" Bridge=\"").append(bridge).append('"');
		command(setConf.toString());
	}

	/**
	 * Publishes the onion service for contacts, with a key whose seed is created on the first
	 * start and kept in the settings, and puts its address into the local properties.
	 */
	private void publishOnionService(int localPort) throws IOException, DbException {
		Settings settings = callback.getSettings();
		String seedHex = settings.get(SETTING_ONION_SEED);
		byte[] seed;
		// Only the first start draws a seed; later starts parse the stored hex back into the same
		// bytes, so every start publishes the same address.
		if (seedHex == null) {
			seed = new byte[TorRendezvousCrypto.SEED_BYTES];
			new SecureRandom().nextBytes(seed);
			Settings s = new Settings();
			s.put(SETTING_ONION_SEED, HexFormat.of().formatHex(seed));
			callback.mergeSettings(s);
		} else {
			seed = HexFormat.of().parseHex(seedHex);
		}
		String address = addOnion(seed, localPort);
		LOG.info("Onion service published");
		TransportProperties p = new TransportProperties();
		p.put(PROP_ONION, address);
		// The address is stored without ".onion"; createConnection adds it back.
		callback.mergeLocalProperties(p);
	}

	/**
	 * Publishes an onion service with the key of the seed and returns its address.
	 */
	private String addOnion(byte[] seed, int localPort) throws IOException {
		List<String> reply = command("ADD_ONION ED25519-V3:"
				+ torRendezvousCrypto.getPrivateKeyBlob(seed)
				+ " Port=" + ONION_PORT + ",127.0.0.1:" + localPort);
		// The first reply line has the form "250-ServiceID=<address>", so everything after the
		// first '=' is the address, without ".onion".
		return reply.get(0).substring(reply.get(0).indexOf('=') + 1);
	}

	private void acceptConnections(ServerSocket ss) {
		while (running) {
			try {
				// Blocks until a connection arrives; stop closing the socket makes it throw with
				// running already false, so that exit is not logged.
				Socket s = ss.accept();
				// A contact reaching us counts as success for the polling backoff, as does a
				// successful outgoing connection.
				backoff.reset();
				callback.handleConnection(new TorTransportConnection(s));
			} catch (IOException e) {
				if (running) LOG.log(WARNING, "Accepting a connection failed", e);
				return;
			}
		}
	}

	/**
	 * Sets DisableNetwork from the network's status and waits for tor to bootstrap; the plugin
	 * is active while the network is enabled and tor has bootstrapped.
	 */
	private void watchStatus() {
		try {
			while (running) {
				boolean connected = networkManager.getNetworkStatus().isConnected();
				// DisableNetwork is sent only on a change, first on the first check that finds the
				// host connected.
				if (connected != networkEnabled) {
					command("SETCONF DisableNetwork=" + (connected ? 0 : 1));
					networkEnabled = connected;
				}
				// Without a network, tor is not asked and the plugin counts as not bootstrapped;
				// with one, the first reply line must report progress 100.
				boolean bootstrapped = connected && command("GETINFO status/bootstrap-phase")
						.get(0).contains("PROGRESS=100");
				setActive(bootstrapped);
				clock.sleep(STATUS_INTERVAL);
			}
		} catch (IOException e) {
			// After stop has closed the control connection, running is false and the failure is
			// not logged; either way the task ends here.
			if (running) LOG.log(WARNING, "Control connection failed", e);
			setActive(false);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void setActive(boolean active) {
		// The flag is compared and set under the lock but the event is broadcast outside it, so
		// two threads setting the same value broadcast only once and listeners run without the
		// lock.
		synchronized (this) {
			if (this.active == active) return;
			this.active = active;
		}
		if (active) {
			LOG.info("Tor has bootstrapped");
			eventBus.broadcast(new TransportActiveEvent(getId()));
		} else {
			eventBus.broadcast(new TransportInactiveEvent(getId()));
		}
	}

	@Override
	public synchronized boolean isActive() {
		return active;
	}

	@Override
	public int getPollingInterval() {
		return backoff.getPollingInterval();
	}

	@Nullable
	@Override
	public DuplexTransportConnection createConnection(TransportProperties p) {
		String onion = p.get(PROP_ONION);
		// Returns null without trying when tor is not active or the property is missing or not a
		// well-formed address.
		if (!isActive() || onion == null || !ONION.matcher(onion).matches()) return null;
		try {
			Socket s = torSocketFactory.createSocket(onion + ".onion", ONION_PORT);
			backoff.reset();
			return new TorTransportConnection(s);
		} catch (IOException e) {
			LOG.info("Could not connect to an onion service: " + e);
			backoff.increment();
			return null;
		}
	}

	/**
	 * Publishes our side as an onion service whose key's seed is our key material; their side
	 * is the onion service whose seed is theirs.
	 */
	@Override
	public RendezvousEndpoint createRendezvousEndpoint(byte[] ourKeyMaterial,
			byte[] theirKeyMaterial, Consumer<DuplexTransportConnection> incoming)
			throws IOException {
		if (!isActive()) throw new IOException("Tor is not active");
		ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		String ourOnion;
		try {
			ourOnion = addOnion(ourKeyMaterial, ss.getLocalPort());
		} catch (IOException e) {
			// The socket is closed if publishing fails, since no endpoint will be returned to
			// close it.
			ss.close();
			throw e;
		}
		// Accepts until close shuts the server socket, which makes accept throw and ends this
		// task.
		ioExecutor.execute(() -> {
			try {
				while (true) incoming.accept(new TorTransportConnection(ss.accept()));
			} catch (IOException e) {
				LOG.info("Rendezvous endpoint closed");
			}
		});
		// Bouncy Castle takes a 32-byte seed and derives the public key through the same SHA-512
		// and clamping that getPrivateKeyBlob applies, so this is the address the other side
		// publishes with addOnion.
		String theirOnion = torRendezvousCrypto.getOnionAddress(
				new Ed25519PrivateKeyParameters(theirKeyMaterial).generatePublicKey().getEncoded());
		return new RendezvousEndpoint() {
			@Nullable
			@Override
			public DuplexTransportConnection connect() {
				try {
					return new TorTransportConnection(
							torSocketFactory.createSocket(theirOnion + ".onion", ONION_PORT));
				} catch (IOException e) {
					LOG.info("Could not reach a rendezvous endpoint: " + e);
					return null;
				}
			}

			@Override
			public void close() {
				// The server socket is closed before the onion service is removed, which also ends
				// the accept task.
				try {
					ss.close();
					command("DEL_ONION " + ourOnion);
				} catch (IOException e) {
					LOG.log(WARNING, "Closing a rendezvous endpoint failed", e);
				}
			}
		};
	}

	@Override
	public void stop() {
		stopped = true;
		running = false;
		// Closing the control connection ends the onion service
		for (AutoCloseable c : new AutoCloseable[] {controlSocket, serverSocket}) {
			try {
				if (c != null) c.close();
			} catch (Exception e) {
				LOG.log(WARNING, "Closing failed", e);
			}
		}
		Process p = tor;
		if (p != null) {
			p.destroy();
			try {
				p.waitFor(10, SECONDS); // Frees the ports for a new start
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		setActive(false);
	}
}
