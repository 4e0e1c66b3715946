package org.vallavex.bramble.api.db;

import java.util.TreeMap;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Metadata of a message or group: encoded values by key.
 */
@NotNullByDefault
public class Metadata extends TreeMap<String, byte[]> {
}
