/*
 * Performs a SOCKS5 handshake inside connect. It connects the plain socket to the proxy and
 * negotiates no authentication. It then sends a CONNECT request carrying the destination's host
 * string and port, and reads and discards the proxy's bound address. Reads during the handshake
 * use extraConnectTimeout, and the socket's previous read timeout is restored once the handshake
 * succeeds.
 */
package org.vallavex.bramble.socks;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.US_ASCII;

/**
 * A socket that connects to its destination through a SOCKS5 proxy (no authentication; the
 * destination is sent by name, so the proxy resolves it).
 */
@NotNullByDefault
class SocksSocket extends Socket {

	/**
	 * Protocol byte values. IPV4 and CONNECT share the value 1 but appear in different fields.
	 */
	private static final byte VERSION = 5, NO_AUTH = 0, CONNECT = 1, DOMAIN = 3, IPV4 = 1,
			IPV6 = 4, SUCCEEDED = 0;

	private final InetSocketAddress proxy;
	private final int connectToProxyTimeout, extraConnectTimeout;

	SocksSocket(InetSocketAddress proxy, int connectToProxyTimeout, int extraConnectTimeout) {
		this.proxy = proxy;
		this.connectToProxyTimeout = connectToProxyTimeout;
		this.extraConnectTimeout = extraConnectTimeout;
	}

	@Override
	public void connect(SocketAddress endpoint, int timeout) throws IOException {
		InetSocketAddress dest = (InetSocketAddress) endpoint;
		byte[] host = dest.getHostString().getBytes(US_ASCII);
		// The request carries the name's length in one byte, so a name longer than 255 ASCII bytes
		// cannot be sent. This is checked before any connection is made.
		if (host.length > 255) throw new IOException("Host name too long");
		super.connect(proxy, connectToProxyTimeout);
		int oldTimeout = getSoTimeout();
		setSoTimeout(extraConnectTimeout);
		OutputStream out = getOutputStream();
		DataInputStream in = new DataInputStream(getInputStream());
		// Offer only "no authentication"
		out.write(new byte[] {VERSION, 1, NO_AUTH});
		out.flush();
		// The proxy must answer with version 5 and the no-authentication method; any other reply
		// ends the connect.
		if (in.readByte() != VERSION || in.readByte() != NO_AUTH)
			throw new IOException("Proxy refused the method");
		// Ask for a connection to the destination
		byte[] request = new byte[7 + host.length];
		// The layout is version, command, a reserved zero byte at index 2 left at its default,
		// address type, name length, the name, then the port. That is 7 fixed bytes plus the name.
		request[0] = VERSION;
		request[1] = CONNECT;
		request[3] = DOMAIN;
		request[4] = (byte) host.length;
		System.arraycopy(host, 0, request, 5, host.length);
		// The port goes out big-endian, high byte first. Example: 443 is written as 0x01 then
		// 0xBB.
		request[5 + host.length] = (byte) (dest.getPort() >> 8);
		request[6 + host.length] = (byte) dest.getPort();
		out.write(request);
		out.flush();
		// Reply: version, status, reserved, address type, bound address, bound port
		byte[] reply = new byte[4];
		// readFully waits until all four header bytes arrive; the extraConnectTimeout read timeout
		// bounds each wait.
		in.readFully(reply);
		if (reply[0] != VERSION) throw new IOException("Bad proxy reply");
		if (reply[1] != SUCCEEDED) throw new IOException("Proxy error " + reply[1]);
		int addressLength;
		// The bound address length depends on its type: 4 bytes, 16 bytes, or, for a name, a
		// length byte followed by that many bytes. The 2 extra bytes read afterwards are the bound
		// port.
		if (reply[3] == IPV4) addressLength = 4;
		else if (reply[3] == IPV6) addressLength = 16;
		else if (reply[3] == DOMAIN) addressLength = in.readUnsignedByte();
		else throw new IOException("Bad address type " + reply[3]);
		in.readFully(new byte[addressLength + 2]);
		// Reached only after a successful reply, so the caller's later reads use the timeout that
		// was in force before the handshake.
		setSoTimeout(oldTimeout);
	}
}
