package org.vallavex.briar.feed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import okhttp3.Dns;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Resolves no host name, so that feeds are only fetched through the proxy, which resolves
 * names itself.
 */
@Immutable
@NotNullByDefault
class NoDns implements Dns {

	@Inject
	NoDns() {
	}

	@Override
	public List<InetAddress> lookup(String hostname) throws UnknownHostException {
		throw new UnknownHostException(hostname);
	}
}
