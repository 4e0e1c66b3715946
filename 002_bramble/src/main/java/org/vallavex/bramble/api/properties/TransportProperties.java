package org.vallavex.bramble.api.properties;

import java.util.Hashtable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The properties, such as an address, under which a transport reaches a device.
 */
@NotNullByDefault
public class TransportProperties extends Hashtable<String, String> {
}
