/*
 * Creates SocksSocket instances that share one proxy address and pair of timeouts. The
 * host-and-port variants connect before returning, and the variants that bind a local address are
 * not supported.
 */
package org.vallavex.bramble.socks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.annotation.concurrent.Immutable;
import javax.net.SocketFactory;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes sockets that connect through a SOCKS5 proxy.
 */
@Immutable
@NotNullByDefault
class SocksSocketFactory extends SocketFactory {

	private final InetSocketAddress proxy;
	private final int connectToProxyTimeout, extraConnectTimeout;

	SocksSocketFactory(InetSocketAddress proxy, int connectToProxyTimeout,
			int extraConnectTimeout) {
		this.proxy = proxy;
		this.connectToProxyTimeout = connectToProxyTimeout;
		this.extraConnectTimeout = extraConnectTimeout;
	}

	@Override
	public Socket createSocket() {
		return new SocksSocket(proxy, connectToProxyTimeout, extraConnectTimeout);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		Socket s = createSocket();
		// createUnresolved keeps the name as given, so no local lookup happens and the proxy
		// receives the name itself.
		s.connect(InetSocketAddress.createUnresolved(host, port));
		return s;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket s = createSocket();
		// The address here is already resolved. SocksSocket sends its host string, which may be
		// the literal address text when the InetAddress has no name.
		s.connect(new InetSocketAddress(host, port));
		return s;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) {
		// Choosing a local address and port is not offered; both such overloads throw
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
			int localPort) {
		throw new UnsupportedOperationException();
	}
}
