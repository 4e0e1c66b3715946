/*
 * Binds a SocketFactory aimed at a proxy on the loopback address, using either a fixed port or one
 * injected under @TorSocksPort.
 */
package org.vallavex.bramble.socks;

import dagger.Module;
import dagger.Provides;

import java.net.InetSocketAddress;

import javax.net.SocketFactory;

import org.vallavex.bramble.api.plugin.TorSocksPort;

@Module
public class SocksModule {

	@Provides
	SocketFactory provideTorSocketFactory() {
		return provideTorSocketFactory(59050);
	}

	@Provides
	SocketFactory provideTorSocketFactory(@TorSocksPort int torSocksPort) {
		InetSocketAddress proxy = new InetSocketAddress("127.0.0.1", torSocksPort);
		// Each call creates a new SocksSocketFactory, passing 5000 and 30000 alongside the proxy
		// address.
		return new SocksSocketFactory(proxy, 5 * 1000, 30 * 1000);
	}

}
