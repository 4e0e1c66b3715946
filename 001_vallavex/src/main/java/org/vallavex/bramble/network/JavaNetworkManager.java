/*
 * Answers each status request afresh by walking the host's network interfaces; nothing is cached
 * between calls.
 */
package org.vallavex.bramble.network;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.logging.Logger;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.network.NetworkStatus;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.list;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Reports the network as connected while some interface other than loopback is up and has an
 * address.
 */
@Immutable
@NotNullByDefault
class JavaNetworkManager implements NetworkManager {

	private static final Logger LOG = getLogger(JavaNetworkManager.class.getName());

	@Inject
	JavaNetworkManager() {
	}

	@Override
	public NetworkStatus getNetworkStatus() {
		try {
			for (NetworkInterface i : list(NetworkInterface.getNetworkInterfaces())) {
				// The first interface that is up, is not loopback and has at least one address
				// ends the search; an address of any family counts, IPv6 link-local ones included.
				if (i.isUp() && !i.isLoopback() && i.getInetAddresses().hasMoreElements())
					return new NetworkStatus(true);
			}
		} catch (SocketException e) {
			// A failure to read the interfaces is logged and reported as disconnected.
			LOG.log(WARNING, "Reading the network interfaces failed", e);
		}
		return new NetworkStatus(false);
	}
}
