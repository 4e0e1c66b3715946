/*
 * Stand-in for the tor host program: a real tor needs the Tor network, which this machine cannot
 * reach. It does, on this machine, the work that the Tor plugin asks of tor:
 * - options from "-f torrc" and from "--Option value" arguments: SocksPort, ControlPort,
 *   DataDirectory, CookieAuthentication, DisableNetwork, __OwningControllerProcess (it exits
 *   with that process);
 * - a control port: AUTHENTICATE (with the cookie it writes to DataDirectory/control_auth_cookie),
 *   GETINFO status/bootstrap-phase, SETCONF, ADD_ONION ED25519-V3:<key blob> and DEL_ONION;
 *   onion services live as long as the control connection;
 * - a SOCKS5 proxy that connects to onion services;
 * - onion services registered under the v3 address that their key gives, as Unix domain sockets
 *   named <address>-<port> in a folder that every stand-in on the machine shares
 *   ($ONION_SERVICE_DIR, default /tmp/onion-services), so they are reached across network
 *   namespaces.
 * Bootstrapping is done at once while the network is enabled; other destinations than onion
 * services are unreachable, and bridges are accepted but not used.
 */

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Base32;

import static java.nio.charset.StandardCharsets.US_ASCII;

public class Tor {

	private static final Map<String, String> config = new ConcurrentHashMap<>();
	private static final Path servicesDir = Path.of(
			System.getenv().getOrDefault("ONION_SERVICE_DIR", "/tmp/onion-services"));
	private static final Set<Path> published = ConcurrentHashMap.newKeySet();
	private static final Pattern SETTING = Pattern.compile("(\\w+)(?:=(\"(?:[^\"\\\\]|\\\\.)*\"|\\S*))?");
	private static final Pattern ONION_HOST = Pattern.compile("[a-z2-7]{56}\\.onion");
	private static byte[] cookie;

	interface Handler {
		void handle(SocketChannel c) throws Exception;
	}

	public static void main(String[] args) throws Exception {
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equals("-f")) {
				for (String line : Files.readAllLines(Path.of(args[i + 1]))) {
					String[] kv = line.trim().split("\\s+", 2);
					if (kv.length == 2 && !kv[0].startsWith("#")) config.put(kv[0].toLowerCase(), kv[1]);
				}
			}
		}
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].startsWith("--")) config.put(args[i].substring(2).toLowerCase(), args[i + 1]);
		}
		Runtime.getRuntime().addShutdownHook(new Thread(() -> published.forEach(Tor::delete)));
		String owner = config.get("__owningcontrollerprocess");
		if (owner != null) ProcessHandle.of(Long.parseLong(owner)).ifPresentOrElse(
				h -> h.onExit().thenRun(() -> System.exit(0)), () -> System.exit(0));
		Files.createDirectories(servicesDir);
		Path dataDir = Files.createDirectories(Path.of(config.getOrDefault("datadirectory", ".")));
		if ("1".equals(config.get("cookieauthentication"))) {
			cookie = new byte[32];
			new SecureRandom().nextBytes(cookie);
			Files.write(dataDir.resolve("control_auth_cookie"), cookie);
		}
		accept(listen(config.getOrDefault("socksport", "9050")), Tor::socks);
		accept(listen(config.getOrDefault("controlport", "9051")), Tor::control);
		System.out.println("Stand-in tor listening; onion services in " + servicesDir);
	}

	private static ServerSocketChannel listen(String hostAndPort) throws IOException {
		int colon = hostAndPort.lastIndexOf(':');
		String host = colon < 0 ? "127.0.0.1" : hostAndPort.substring(0, colon);
		int port = Integer.parseInt(hostAndPort.substring(colon + 1));
		return ServerSocketChannel.open().bind(new InetSocketAddress(host, port));
	}

	private static void accept(ServerSocketChannel server, Handler h) {
		new Thread(() -> {
			while (true) {
				SocketChannel c;
				try {
					c = server.accept();
				} catch (IOException e) {
					return; // Closed
				}
				new Thread(() -> {
					try (c) {
						h.handle(c);
					} catch (Exception e) {
						System.out.println("Connection ended: " + e);
					}
				}).start();
			}
		}).start();
	}

	/** Copies both ways until either side ends, then closes both. */
	private static void pump(SocketChannel a, SocketChannel b) throws IOException {
		new Thread(() -> copy(b, a)).start();
		copy(a, b);
	}

	private static void copy(SocketChannel from, SocketChannel to) {
		ByteBuffer buf = ByteBuffer.allocate(8192);
		try (from; to) {
			while (from.read(buf) >= 0) {
				buf.flip();
				while (buf.hasRemaining()) to.write(buf);
				buf.clear();
			}
		} catch (IOException e) {
			// The other direction closed the channels
		}
	}

	private static ByteBuffer read(SocketChannel c, int length) throws IOException {
		ByteBuffer b = ByteBuffer.allocate(length);
		while (b.hasRemaining()) if (c.read(b) < 0) throw new EOFException();
		return b;
	}

	private static boolean networkEnabled() {
		return !"1".equals(config.get("disablenetwork"));
	}

	private static void socks(SocketChannel c) throws IOException {
		ByteBuffer greeting = read(c, 2);
		read(c, greeting.get(1) & 0xff); // The offered methods; only "no authentication" is used
		c.write(ByteBuffer.wrap(new byte[] {5, 0}));
		ByteBuffer request = read(c, 4); // Version, command, reserved, address type
		String host = null;
		byte type = request.get(3);
		if (type == 3) host = new String(read(c, read(c, 1).get(0) & 0xff).array(), US_ASCII);
		else read(c, type == 1 ? 4 : 16);
		int port = read(c, 2).getShort(0) & 0xffff;
		SocketChannel s = null;
		if (request.get(1) == 1 && host != null && ONION_HOST.matcher(host).matches()
				&& networkEnabled()) {
			Path p = servicesDir.resolve(host.substring(0, 56) + "-" + port);
			try {
				s = SocketChannel.open(UnixDomainSocketAddress.of(p));
			} catch (IOException e) {
				System.out.println("No onion service at " + p);
			}
		}
		// Reply: succeeded, or host unreachable; bound address 0.0.0.0:0
		c.write(ByteBuffer.wrap(new byte[] {5, (byte) (s == null ? 4 : 0), 0, 1, 0, 0, 0, 0, 0, 0}));
		if (s != null) pump(c, s);
	}

	private static void control(SocketChannel c) throws IOException {
		BufferedReader in = new BufferedReader(
				new InputStreamReader(Channels.newInputStream(c), US_ASCII));
		Writer out = new OutputStreamWriter(Channels.newOutputStream(c), US_ASCII);
		Map<Path, ServerSocketChannel> services = new HashMap<>();
		boolean authenticated = cookie == null;
		try {
			for (String line; (line = in.readLine()) != null; ) {
				String[] words = line.trim().split(" ", 2);
				String command = words[0].toUpperCase(), arg = words.length > 1 ? words[1] : "";
				String reply;
				if (command.equals("AUTHENTICATE")) {
					authenticated = cookie == null || arg.matches("[0-9a-fA-F]{64}")
							&& MessageDigest.isEqual(cookie, HexFormat.of().parseHex(arg));
					reply = authenticated ? "250 OK" : "515 Authentication failed";
				} else if (!authenticated) {
					reply = "514 Authentication required";
				} else {
					reply = switch (command) {
						case "GETINFO" -> getInfo(arg);
						case "SETCONF" -> setConf(arg);
						case "ADD_ONION" -> addOnion(arg, services);
						case "DEL_ONION" -> delOnion(arg, services);
						default -> "510 Unrecognized command \"" + command + "\"";
					};
				}
				out.write(reply + "\r\n");
				out.flush();
				if (!authenticated) return;
			}
		} finally {
			services.forEach(Tor::close);
		}
	}

	private static String getInfo(String keys) {
		StringBuilder reply = new StringBuilder();
		for (String key : keys.split(" ")) {
			if (!key.equals("status/bootstrap-phase")) return "552 Unrecognized key \"" + key + "\"";
			reply.append("250-status/bootstrap-phase=NOTICE BOOTSTRAP ").append(networkEnabled()
					? "PROGRESS=100 TAG=done SUMMARY=\"Done\""
					: "PROGRESS=0 TAG=starting SUMMARY=\"Starting\"").append("\r\n");
		}
		return reply + "250 OK";
	}

	private static String setConf(String settings) {
		Matcher m = SETTING.matcher(settings);
		while (m.find()) {
			String value = m.group(2) == null ? "" : m.group(2);
			if (value.startsWith("\"")) value = value.substring(1, value.length() - 1);
			config.put(m.group(1).toLowerCase(), value);
			System.out.println("Set " + m.group(1) + "=" + value);
		}
		return "250 OK";
	}

	private static String addOnion(String arg, Map<Path, ServerSocketChannel> services)
			throws IOException {
		String[] words = arg.split(" ");
		if (!words[0].startsWith("ED25519-V3:")) return "513 Invalid key type";
		byte[] key;
		try {
			key = Base64.getDecoder().decode(words[0].substring(11));
		} catch (IllegalArgumentException e) {
			return "513 Invalid key blob";
		}
		if (key.length != 64) return "513 Invalid key blob";
		String address = onionAddress(publicKey(key));
		for (String w : words) {
			if (!w.startsWith("Port=")) continue;
			String[] ports = w.substring(5).split(",");
			String target = ports.length > 1 ? ports[1] : "127.0.0.1:" + ports[0];
			int colon = target.lastIndexOf(':');
			InetSocketAddress to = new InetSocketAddress(target.substring(0, colon),
					Integer.parseInt(target.substring(colon + 1)));
			Path p = servicesDir.resolve(address + "-" + ports[0]);
			Files.deleteIfExists(p);
			ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)
					.bind(UnixDomainSocketAddress.of(p));
			published.add(p);
			services.put(p, server);
			accept(server, u -> pump(u, SocketChannel.open(to)));
			System.out.println("Onion service " + address + ":" + ports[0] + " -> " + to);
		}
		return "250-ServiceID=" + address + "\r\n250 OK";
	}

	private static String delOnion(String address, Map<Path, ServerSocketChannel> services) {
		boolean found = services.keySet().removeIf(p -> {
			boolean match = p.getFileName().toString().startsWith(address + "-");
			if (match) close(p, services.get(p));
			return match;
		});
		return found ? "250 OK" : "552 Unknown Onion Service id";
	}

	private static void close(Path p, ServerSocketChannel server) {
		try {
			server.close();
		} catch (IOException e) {
			// Deleted anyway
		}
		delete(p);
		published.remove(p);
	}

	private static void delete(Path p) {
		try {
			Files.deleteIfExists(p);
		} catch (IOException e) {
			System.out.println("Could not delete " + p);
		}
	}

	/**
	 * The Ed25519 public key of an expanded private key (its first half is the scalar, little
	 * endian): the scalar times the base point, computed on the birationally equivalent
	 * Weierstrass curve and mapped back to Edwards form.
	 */
	static byte[] publicKey(byte[] expandedKey) {
		X9ECParameters curve = CustomNamedCurves.getByName("curve25519");
		BigInteger p = curve.getCurve().getField().getCharacteristic();
		byte[] scalar = Arrays.copyOf(expandedKey, 32);
		reverse(scalar);
		ECPoint q = curve.getG().multiply(new BigInteger(1, scalar)).normalize();
		// Weierstrass x = u + A/3, y = v on the Montgomery curve v^2 = u^3 + A u^2 + u
		BigInteger a = BigInteger.valueOf(486662);
		BigInteger u = q.getAffineXCoord().toBigInteger()
				.subtract(a.multiply(BigInteger.valueOf(3).modInverse(p))).mod(p);
		BigInteger v = q.getAffineYCoord().toBigInteger();
		// Edwards y = (u - 1) / (u + 1), x = sqrt(-(A + 2)) * u / v
		BigInteger y = u.subtract(BigInteger.ONE).multiply(u.add(BigInteger.ONE).modInverse(p)).mod(p);
		BigInteger root = curve.getCurve().fromBigInteger(a.add(BigInteger.TWO).negate().mod(p))
				.sqrt().toBigInteger();
		if (!root.testBit(0)) root = p.subtract(root); // The odd root maps G to the base point
		BigInteger x = root.multiply(u).multiply(v.modInverse(p)).mod(p);
		byte[] encoded = new byte[32];
		byte[] yBytes = y.toByteArray();
		for (int i = 0; i < 32 && i < yBytes.length; i++) encoded[i] = yBytes[yBytes.length - 1 - i];
		if (x.testBit(0)) encoded[31] |= (byte) 0x80;
		return encoded;
	}

	/** The v3 address: base32 of key, SHA3-256(".onion checksum", key, version)[:2], version. */
	static String onionAddress(byte[] publicKey) throws IOException {
		try {
			MessageDigest sha3 = MessageDigest.getInstance("SHA3-256");
			sha3.update(".onion checksum".getBytes(US_ASCII));
			sha3.update(publicKey);
			sha3.update((byte) 3);
			byte[] digest = sha3.digest();
			byte[] address = Arrays.copyOf(publicKey, 35);
			address[32] = digest[0];
			address[33] = digest[1];
			address[34] = 3;
			return Base32.toBase32String(address).toLowerCase();
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static void reverse(byte[] b) {
		for (int i = 0, j = b.length - 1; i < j; i++, j--) {
			byte t = b[i];
			b[i] = b[j];
			b[j] = t;
		}
	}
}
