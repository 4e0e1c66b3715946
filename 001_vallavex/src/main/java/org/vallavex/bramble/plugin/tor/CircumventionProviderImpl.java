package org.vallavex.bramble.plugin.tor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.List;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;

/**
 * Reads the countries that block Tor and the bridges from the resources "blocked" and
 * "bridges" beside this class: one entry a line, lines starting with # left out.
 */
@Immutable
@NotNullByDefault
class CircumventionProviderImpl implements CircumventionProvider {

	private final List<String> blocked = read("blocked"), bridges = read("bridges");

	@Inject
	CircumventionProviderImpl() {
	}

	@Override
	public boolean isTorProbablyBlocked(String countryCode) {
		return blocked.contains(countryCode);
	}

	@Override
	public List<String> getBridges() {
		return bridges;
	}

	private List<String> read(String resource) {
		try (InputStream in = getClass().getResourceAsStream(resource)) {
			return new BufferedReader(new InputStreamReader(in, UTF_8)).lines()
					.filter(line -> !line.startsWith("#")).collect(toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
